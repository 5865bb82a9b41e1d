package app.auth;

public final class SignatureErrorText {
    public static String decode(String text, short key) {
        return text;
    }
}
