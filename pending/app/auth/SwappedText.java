package app.auth;

public final class SwappedText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
