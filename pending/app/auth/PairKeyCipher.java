package app.auth;

public final class PairKeyCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
