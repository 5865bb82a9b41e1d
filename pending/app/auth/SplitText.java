package app.auth;

public final class SplitText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
