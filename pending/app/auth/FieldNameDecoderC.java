package app.auth;

public final class FieldNameDecoderC {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
