package app.auth;

public final class StringSupport {
    public static String decode(String text, short key) {
        return text;
    }
}
