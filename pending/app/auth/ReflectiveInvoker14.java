package app.auth;

public final class ReflectiveInvoker14 {
    public static String decodeString(String text, short key) {
        return text;
    }
}
