package app.auth;

public final class KeyRotation {
    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
