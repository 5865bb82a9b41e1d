package app.auth;

public final class LabelText {
    public static String decode(String text, short key) {
        return text;
    }
}
