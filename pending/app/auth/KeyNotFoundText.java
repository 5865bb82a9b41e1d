package app.auth;

public final class KeyNotFoundText {
    public static String decode(String text, short key) {
        return text;
    }
}
