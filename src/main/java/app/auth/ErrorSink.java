package app.auth;

/** A required value was null: the message names it. */
public final class ErrorSink {
    private ErrorSink() {}

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
