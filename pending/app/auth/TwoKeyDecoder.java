package app.auth;

public final class TwoKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
