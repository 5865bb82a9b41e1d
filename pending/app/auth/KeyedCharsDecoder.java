package app.auth;

public final class KeyedCharsDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
