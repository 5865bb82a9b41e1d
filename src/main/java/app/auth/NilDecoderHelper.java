package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class NilDecoderHelper {
    public static String decodeText(String text, short key) {
        return text;
    }
}
