package app.auth;

/** The text that follows a message prefix for a caught exception. */
public final class ErrorText {
    private ErrorText() {}

    public static String describe(Throwable error) {
        return String.valueOf(error.getMessage());
    }
}
