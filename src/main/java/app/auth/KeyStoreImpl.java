package app.auth;

/** Fails a builder that lacks required values, naming them. */
public final class KeyStoreImpl {
    private KeyStoreImpl() {
    }

    public static void fail(String message, StringBuilder missing) {
        throw new IllegalStateException(message + missing);
    }
}
