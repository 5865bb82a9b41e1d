package app.auth;

public final class TextDecryptor {
    public static String decodeString(String text, short key) {
        return text;
    }
}
