package app.auth;

public final class ThrowableText {
    /** The text that follows a message about a failure: the cause's own message. */
    public static String describe(Throwable cause) {
        return String.valueOf(cause);
    }
}
