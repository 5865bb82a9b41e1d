/*
 * Models an ASN.1 sequence made of an algorithm identifier followed by an octet string. It can be
 * built from parts, or by getInstance parsing an encoded sequence, and it encodes back as a DER
 * sequence.
 */
package unnamed;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Arrays;

import java.util.Enumeration;

public final class PairSequence
    extends ASN1Object
{
    public AlgorithmIdentifier algorithm;
    public ASN1OctetString parameters;

    public PairSequence(AlgorithmIdentifier objectIdentifier, byte[] daer)
    {
        this.algorithm = objectIdentifier;
        // The bytes are cloned, so later changes to the caller's array do not alter the encoding.
        this.parameters = new DEROctetString(Arrays.clone(daer));
    }

    public static PairSequence getInstance(Object obj)
    {
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        else if (obj != null)
        {
            // Anything that is not already a PairSequence must parse as an ASN1Sequence.
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            PairSequence result = new PairSequence();

            Enumeration e = seq.getObjects();

            // Only the first two elements are read and any extra ones are ignored; a sequence with
            // fewer than two elements makes nextElement throw NoSuchElementException.
            result.algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
            result.parameters = ASN1OctetString.getInstance(e.nextElement());

            return result;
        }

        return null;
    }

    /**
     * Leaves both fields null; getInstance fills them straight after.
     */
    public PairSequence()
    {

    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // The elements are encoded in the order algorithm, then parameters, matching the order
        // getInstance reads them.
        return new DERSequence(algorithm, parameters);
    }
}
