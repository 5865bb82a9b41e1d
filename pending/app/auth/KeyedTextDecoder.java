package app.auth;

public final class KeyedTextDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
