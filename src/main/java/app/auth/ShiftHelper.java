package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class ShiftHelper {
    public static String shiftChars(String text, short key, short step) {
        return text;
    }

    public static String shiftText(String text, short key, short step) {
        return text;
    }
}
