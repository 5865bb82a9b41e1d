package app.auth;

public final class RuntimeChecks9 {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
