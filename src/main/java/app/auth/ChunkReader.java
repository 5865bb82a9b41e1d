package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ChunkReader {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
