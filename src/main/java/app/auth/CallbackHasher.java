package app.auth;

public final class CallbackHasher {
    private CallbackHasher() {
    }

    public static int hash(Object callback) {
        return callback.hashCode();
    }
}
