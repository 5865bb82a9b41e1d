package app.auth;

public final class SeededStringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
