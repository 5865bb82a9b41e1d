package unnamed;

/** Starts a message from its decoded prefix. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }
}
