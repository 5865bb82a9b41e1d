package app.auth;

public final class NullCheckFailures {
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
