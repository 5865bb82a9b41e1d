package app.auth;

public final class ShiftHelper {
    public static String shiftChars(String text, short key, short step) {
        return text;
    }

    public static String shiftText(String text, short key, short step) {
        return text;
    }
}
