package app.auth;

public final class MethodNameBuilder2 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
