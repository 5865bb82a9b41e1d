package app.auth;

public final class TextFiles {
    public static String decode(String text, short key) {
        return text;
    }
}
