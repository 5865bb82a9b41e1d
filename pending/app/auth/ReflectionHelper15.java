package app.auth;

public final class ReflectionHelper15 {
    public static String process(String text, short key) {
        return text;
    }
}
