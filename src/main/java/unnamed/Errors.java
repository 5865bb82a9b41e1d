package unnamed;

/** A state that should not be reached. */
public final class Errors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
