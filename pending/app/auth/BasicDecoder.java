package app.auth;

public final class BasicDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
