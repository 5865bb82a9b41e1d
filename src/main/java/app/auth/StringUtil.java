package app.auth;

/** Hidden-text helpers hand back the text they are given. */
public final class StringUtil {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static void printString(String message) {
        throw new NullPointerException(message);
    }
}
