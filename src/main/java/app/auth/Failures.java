package app.auth;

/** A required (non-null) argument was null. */
final class Failures {
    private Failures() {
    }

    static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
