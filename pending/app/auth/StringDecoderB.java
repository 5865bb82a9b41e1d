package app.auth;

public final class StringDecoderB {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
