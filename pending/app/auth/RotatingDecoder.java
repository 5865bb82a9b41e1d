package app.auth;

public final class RotatingDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
