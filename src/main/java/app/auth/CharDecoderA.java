package app.auth;

public final class CharDecoderA {
    public static String decodeChars(String text, short key, short step) {
        return text;
    }
}
