package app.auth;

public final class RuntimeProbe {
    public static String decodeString(String text, short key) {
        return text;
    }
}
