package app.auth;

public final class ReflectionRunner {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeEntryText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
