package app.auth;

public final class ScrambledText {
    public static String decode(String text, short key) {
        return text;
    }
}
