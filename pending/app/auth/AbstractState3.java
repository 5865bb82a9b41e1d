package app.auth;

public final class AbstractState3 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
