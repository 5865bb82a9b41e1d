package app.auth;

public final class ErrorResponseText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
