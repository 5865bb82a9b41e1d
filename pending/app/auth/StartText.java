package app.auth;

public final class StartText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
