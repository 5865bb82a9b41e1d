package app.auth;

public final class StringDecoderK {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
