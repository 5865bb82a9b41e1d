package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StreamNameDecoder {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
