package unnamed;

/** The tag of the source that reports a failed request. */
public enum TagSources {
    current(0);

    public final int value;

    TagSources(int value) {
        this.value = value;
    }
}
