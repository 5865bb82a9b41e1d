package app.auth;

public final class StringUnshifter {
    public static String decode(String text, short key) {
        return text;
    }
}
