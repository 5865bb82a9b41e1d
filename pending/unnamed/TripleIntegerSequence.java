package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class TripleIntegerSequence extends j2 {
    public g2 version;
    public g2 p;
    public g2 q;

    public TripleIntegerSequence(BigInteger v, BigInteger p, BigInteger q) {
        this.version = new g2(v);
        this.p = new g2(p);
        this.q = new g2(q);
    }

    /**
     * An existing instance is returned unchanged, and null gives null. Anything else goes through
     * t2.w and must contain exactly three elements.
     */
    public static TripleIntegerSequence parse(Object obj) {
        if (obj instanceof TripleIntegerSequence) {
            return (TripleIntegerSequence) obj;
        }
        if (obj != null) {
            t2 sequence = t2.w(obj);
            TripleIntegerSequence result = new TripleIntegerSequence();
            if (sequence.size() == 3) {
                Enumeration en = sequence.z();
                // The elements are read strictly in the order version, p, q.
                result.version = g2.s(en.nextElement());
                result.p = g2.s(en.nextElement());
                result.q = g2.s(en.nextElement());
                return result;
            }
            // Any other size is passed to g1.b with a size message, and parse returns null.
            io.sentry.android.core.g1.b(a01.c(sequence, new StringBuilder("Bad sequence size: ")));
        }
        return null;
    }

    @Override
    public final q2 b() {
        // Encodes the fields in the same order that parse reads them.
        v1 vector = new v1(3);
        vector.a(version);
        vector.a(p);
        vector.a(q);
        return new kt1(vector);
    }

    /**
     * Leaves all three fields null until parse assigns them.
     */
    public TripleIntegerSequence() {
    }
}
