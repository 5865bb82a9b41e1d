package app.auth;

public final class Reflection {
    public static String decodeRaw(String text, short key, short step) {
        return text;
    }
}
