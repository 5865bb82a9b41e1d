package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class SystemUtil2 {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeChars(String text, short key, short step) {
        return text;
    }

    public static String decodeClassName(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key, short step) {
        return text;
    }

    public static String decodeMessage(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeValue(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String fetchLiteral(String text, short key, short step) {
        return text;
    }

    public static String formatMessage(String text, short key, short step) {
        return text;
    }

    public static String readText(String text, short key, short step) {
        return text;
    }
}
