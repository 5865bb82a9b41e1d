package app.auth;

/** A builder's build() found properties unset. */
public final class MissingValue {
    private MissingValue() {}

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
