package app.auth;

public final class Diagnostics {
    /** Reports a value that no branch handles. */
    public static void report(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
