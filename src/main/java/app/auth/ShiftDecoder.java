package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ShiftDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String shiftChars(String text, short key, short step) {
        return text;
    }
}
