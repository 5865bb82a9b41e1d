package app.auth;

public final class SpecViolation {
    public static String decodeString(String text, short key) {
        return text;
    }
}
