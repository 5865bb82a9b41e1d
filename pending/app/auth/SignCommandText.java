package app.auth;

public final class SignCommandText {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
