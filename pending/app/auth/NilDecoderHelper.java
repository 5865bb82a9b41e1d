package app.auth;

public final class NilDecoderHelper {
    public static String decodeText(String text, short key) {
        return text;
    }
}
