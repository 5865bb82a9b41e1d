package app.auth;

public final class NullMessageDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
