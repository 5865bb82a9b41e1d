package app.auth;

public final class IdValidator {
    public static String decodeAlt(String text, short key, short step) {
        return text;
    }
}
