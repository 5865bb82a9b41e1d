package app.auth;

public final class Shift {
    public static String decodeValue(String text, short key) {
        return text;
    }
}
