package app.auth;

public final class PairKeyText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
