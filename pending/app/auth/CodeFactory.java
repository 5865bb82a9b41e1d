package app.auth;

public final class CodeFactory {
    public static String decodeString(String text, short key) {
        return text;
    }
}
