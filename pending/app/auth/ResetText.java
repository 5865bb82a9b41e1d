package app.auth;

public final class ResetText {
    public static String decode(String text, short key) {
        return text;
    }
}
