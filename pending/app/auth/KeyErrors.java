package app.auth;

public final class KeyErrors {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
