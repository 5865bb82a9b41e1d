package app.auth;

public final class KeyCipher {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeRow(String text, short key) {
        return text;
    }
}
