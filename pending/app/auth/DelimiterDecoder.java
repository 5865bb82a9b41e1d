package app.auth;

public final class DelimiterDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
