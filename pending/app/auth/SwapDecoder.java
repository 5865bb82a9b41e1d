package app.auth;

public final class SwapDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
