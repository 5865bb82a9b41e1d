package unnamed;

/**
 * ASN.1 sequence of an identifier followed by an explicitly tagged [0] object.
 */
public final class TaggedSequence
        extends j2
{
    public l2 algorithm;
    public j2 parameters;

    /**
     * Creates the sequence from its identifier and tagged object.
     *
     * @param algorithm the identifier
     * @param specification the object placed under tag [0]
     */
    public TaggedSequence(final l2 algorithm, final gt1 specification)
    {
        super();
        this.parameters = specification;
        this.algorithm = algorithm;
    }

    /**
     * Returns the argument itself if it is already a TaggedSequence, and null for null. Otherwise
     * element 0 is read as the identifier and element 1 as the tagged object.
     */
    public static TaggedSequence parse(final j2 userOrNull)
    {
        if (userOrNull instanceof TaggedSequence)
        {
            return (TaggedSequence) userOrNull;
        }
        else if (userOrNull != null)
        {
            final var seq = t2.w(userOrNull);
            final var first = new TaggedSequence();
            first.algorithm = l2.x(seq.x(0));
            first.parameters = y2.w(seq.x(1)).v();
            return first;
        }
        else
        {
            return null;
        }
    }

    @Override
    public final q2 b()
    {
        // parameters are wrapped under explicit tag 0, the shape parse reads element 1 from.
        return new kt1(
                this.algorithm, new nt1(true, 0, this.parameters)
        );
    }

    /**
     * Empty constructor used by <code>parse</code>.
     */
    public TaggedSequence() {}
}
