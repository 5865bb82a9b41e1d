package app.auth;

public final class FileLineReader {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
