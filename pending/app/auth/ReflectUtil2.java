package app.auth;

public final class ReflectUtil2 {
    public static String decode(String text, short key) {
        return text;
    }
}
