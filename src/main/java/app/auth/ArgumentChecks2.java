package app.auth;

/** A value lies outside its range: the message and the value make the error. */
public final class ArgumentChecks2 {
    private ArgumentChecks2() {}

    public static void throwIllegalArgument(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }
}
