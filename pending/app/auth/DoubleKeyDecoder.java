package app.auth;

public final class DoubleKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
