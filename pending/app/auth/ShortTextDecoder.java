package app.auth;

public final class ShortTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
