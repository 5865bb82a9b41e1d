package app.auth;

public final class CharShifter {
    public static String shift(String text, short key, short step) {
        return text;
    }
}
