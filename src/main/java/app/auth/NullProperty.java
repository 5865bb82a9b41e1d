package app.auth;

/** Fails a builder given a null required value. */
public final class NullProperty {
    private NullProperty() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
