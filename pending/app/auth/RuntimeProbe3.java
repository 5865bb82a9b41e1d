package app.auth;

public final class RuntimeProbe3 {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
