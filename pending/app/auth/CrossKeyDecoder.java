package app.auth;

public final class CrossKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
