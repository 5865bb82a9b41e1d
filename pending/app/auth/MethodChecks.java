package app.auth;

public final class MethodChecks {
    public static String decodeString(String text, short key) {
        return text;
    }
}
