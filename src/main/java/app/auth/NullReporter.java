package app.auth;

/** Fails a builder setter or constructor that was handed a null value. */
public final class NullReporter {
    private NullReporter() {}

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
