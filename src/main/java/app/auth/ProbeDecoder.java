package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ProbeDecoder {
    public static String decodeString(String text, short key) {
        return text;
    }
}
