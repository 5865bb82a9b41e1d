package app.auth;

public final class PatternPatcher {
    public static String decode(String text, short key) {
        return text;
    }
}
