package app.auth;

public final class CharArrayDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
