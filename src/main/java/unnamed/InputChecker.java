package unnamed;

/** Fails a builder that lacks a required value, as AutoValue builders do. */
public final class InputChecker {
    private InputChecker() {
    }

    public static void check(String message) {
        throw new NullPointerException(message);
    }
}
