package app.auth;

public final class SuppressWarningsSetFactory {
    public static String create(String text, short key) {
        return text;
    }
}
