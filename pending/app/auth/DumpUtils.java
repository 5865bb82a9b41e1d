package app.auth;

public final class DumpUtils {
    public static String decodeString(String text, short key) {
        return text;
    }
}
