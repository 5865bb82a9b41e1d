package app.auth;

public final class EnvLookup {
    public static String decodeWithKey(String text, short key, short step) {
        return text;
    }
}
