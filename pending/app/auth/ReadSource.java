package app.auth;

public final class ReadSource {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
