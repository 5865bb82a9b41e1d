package app.auth;

/** Fails a value given a null required property. */
public final class NullCheckFailure {
    private NullCheckFailure() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
