package app.auth;

public final class EnvConfig {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
