package app.auth;

public final class StringDecoderH {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
