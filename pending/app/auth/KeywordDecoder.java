package app.auth;

public final class KeywordDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
