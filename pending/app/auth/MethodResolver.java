package app.auth;

public final class MethodResolver {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
