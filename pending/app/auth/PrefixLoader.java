package app.auth;

public final class PrefixLoader {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
