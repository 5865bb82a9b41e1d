package app.auth;

public final class RotDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
