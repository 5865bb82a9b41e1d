package app.auth;

public final class NameSupport {
    public static String decode(String text, short key) {
        return text;
    }
}
