package app.auth;

public final class MissingKeyHandleText {
    public static String decode(String text, short key) {
        return text;
    }
}
