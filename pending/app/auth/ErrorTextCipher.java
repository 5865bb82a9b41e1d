package app.auth;

public final class ErrorTextCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
