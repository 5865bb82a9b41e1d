package app.auth;

public final class IndexedStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
