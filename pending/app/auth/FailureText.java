package app.auth;

public final class FailureText {
    public static String decode(String text, short key) {
        return text;
    }
}
