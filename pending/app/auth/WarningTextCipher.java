package app.auth;

public final class WarningTextCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
