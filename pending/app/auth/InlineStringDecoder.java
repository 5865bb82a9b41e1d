package app.auth;

public final class InlineStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
