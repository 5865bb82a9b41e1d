package app.auth;

public final class DualKeyText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
