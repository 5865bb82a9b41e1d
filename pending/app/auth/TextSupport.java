package app.auth;

public final class TextSupport {
    public static String decode(String text, short key) {
        return text;
    }
}
