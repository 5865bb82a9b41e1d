package app.auth;

public final class MethodNameBuilder {
    public static String decodeString(String text, short key, short step) {
        return text;
    }
}
