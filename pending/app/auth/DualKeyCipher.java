package app.auth;

public final class DualKeyCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
