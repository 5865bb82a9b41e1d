package app.auth;

public final class MessageSupport {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
