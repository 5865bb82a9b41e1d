package app.auth;

/** A required (non-null) argument was null. */
final class NullArguments {
    private NullArguments() {
    }

    static void fail(String message) {
        throw new NullPointerException(message);
    }
}
