package app.auth;

/** A builder's build() found properties unset: the prefix and the collected names make the message. */
public final class BuilderErrors {
    private BuilderErrors() {}

    public static void reportMissing(String prefix, StringBuilder missing) {
        throw new IllegalStateException(prefix + missing);
    }

    public static void missing(String prefix, StringBuilder missing) {
        throw new IllegalStateException(prefix + missing);
    }
}
