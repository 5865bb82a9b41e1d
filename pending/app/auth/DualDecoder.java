package app.auth;

public final class DualDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
