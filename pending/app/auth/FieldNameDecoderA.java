package app.auth;

public final class FieldNameDecoderA {
    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
