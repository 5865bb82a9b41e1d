package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SegmentDecoder {
    public static String decodeSegment(String text, short key, short step) {
        return text;
    }
}
