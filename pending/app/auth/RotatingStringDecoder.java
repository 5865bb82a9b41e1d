package app.auth;

public final class RotatingStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
