package app.auth;

public final class MissingHashText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
