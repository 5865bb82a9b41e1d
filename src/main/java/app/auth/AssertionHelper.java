package app.auth;

/** A required value was null: the message names it. */
public final class AssertionHelper {
    private AssertionHelper() {}

    public static void validate(String message) {
        throw new NullPointerException(message);
    }
}
