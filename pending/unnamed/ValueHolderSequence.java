package unnamed;

public final class ValueHolderSequence extends j2 {
    public g2 value;

    /**
     * Returns the held g2 as is, which is null until value is set.
     */
    @Override
    public final q2 b() {
        return value;
    }
}
