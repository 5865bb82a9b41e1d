package app.auth;

public final class KeySupport {
    public static String decode(String text, short key) {
        return text;
    }
}
