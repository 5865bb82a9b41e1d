package app.auth;

public final class StringDecoderC {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
