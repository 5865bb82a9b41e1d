package unnamed;

import org.bouncycastle.asn1.*;

/**
 * ASN.1 sequence of an identifier followed by an explicitly tagged [0] object.
 */
public final class TaggedSequence
        extends ASN1Object
{
    public ASN1ObjectIdentifier algorithm;
    public ASN1Object parameters;

    /**
     * Creates the sequence from its identifier and tagged object.
     *
     * @param algorithm the identifier
     * @param specification the object placed under tag [0]
     */
    public TaggedSequence(final ASN1ObjectIdentifier algorithm, final DEROctetString specification)
    {
        super();
        this.parameters = specification;
        this.algorithm = algorithm;
    }

    /**
     * Returns the argument itself if it is already a TaggedSequence, and null for null. Otherwise
     * element 0 is read as the identifier and element 1 as the tagged object.
     */
    public static TaggedSequence parse(final ASN1Object userOrNull)
    {
        if (userOrNull instanceof TaggedSequence)
        {
            return (TaggedSequence) userOrNull;
        }
        else if (userOrNull != null)
        {
            final var seq = ASN1Sequence.getInstance(userOrNull);
            final var first = new TaggedSequence();
            first.algorithm = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
            first.parameters = ASN1TaggedObject.getInstance(seq.getObjectAt(1)).getExplicitBaseObject();
            return first;
        }
        else
        {
            return null;
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // parameters are wrapped under explicit tag 0, the shape parse reads element 1 from.
        return new DERSequence(
                this.algorithm, new DERTaggedObject(true, 0, this.parameters)
        );
    }

    /**
     * Empty constructor used by <code>parse</code>.
     */
    public TaggedSequence() {}
}
