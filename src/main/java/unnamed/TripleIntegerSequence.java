/*
 * Models an ASN.1 SEQUENCE of three INTEGERs held as version, p and q. parse reads the three
 * elements in that order. toASN1Primitive writes them back in the same order as a DER SEQUENCE.
 */
package unnamed;

import org.bouncycastle.asn1.*;
import java.math.BigInteger;

import java.util.Enumeration;

public final class TripleIntegerSequence extends ASN1Object {
    public ASN1Integer version;
    public ASN1Integer p;
    public ASN1Integer q;

    /**
     * Each BigInteger is wrapped in a new ASN1Integer.
     */
    public TripleIntegerSequence(BigInteger v, BigInteger p, BigInteger q) {
        this.version = new ASN1Integer(v);
        this.p = new ASN1Integer(p);
        this.q = new ASN1Integer(q);
    }

    /**
     * An existing instance is returned unchanged, and null gives null. Anything else goes through
     * ASN1Sequence.getInstance and must contain exactly three elements.
     */
    public static TripleIntegerSequence parse(Object obj) {
        if (obj instanceof TripleIntegerSequence) {
            return (TripleIntegerSequence) obj;
        }
        if (obj != null) {
            // ASN1Sequence.getInstance throws IllegalArgumentException for an object it cannot
            // turn into a sequence, so such input never reaches the size check.
            ASN1Sequence sequence = ASN1Sequence.getInstance(obj);
            TripleIntegerSequence result = new TripleIntegerSequence();
            if (sequence.size() == 3) {
                Enumeration en = sequence.getObjects();
                // The elements are taken strictly in order. ASN1Integer.getInstance throws if an
                // element is not an INTEGER, so a sequence with a wrong type fails instead of
                // returning null.
                result.version = ASN1Integer.getInstance(en.nextElement());
                result.p = ASN1Integer.getInstance(en.nextElement());
                result.q = ASN1Integer.getInstance(en.nextElement());
                return result;
            }
            // A sequence of any other length, for example 2 or 4 elements, is passed to g1.b with
            // its size, and parse falls through to return null.
            io.sentry.android.core.g1.b("Bad sequence size: " + sequence.size());
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // The vector is sized for exactly the three fields, and their order matches the order
        // parse reads.
        ASN1EncodableVector vector = new ASN1EncodableVector(3);
        vector.add(version);
        vector.add(p);
        vector.add(q);
        return new DERSequence(vector);
    }

    /**
     * Leaves all three fields null; parse uses it before filling them from a sequence.
     */
    public TripleIntegerSequence() {
    }
}
