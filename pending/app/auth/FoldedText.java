package app.auth;

public final class FoldedText {
    public static String decode(String text, short key) {
        return text;
    }
}
