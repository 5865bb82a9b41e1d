package app.auth;

public final class NullParameterCheck {
    public static void throwIsNull(String message) {
        throw new NullPointerException(message);
    }
}
