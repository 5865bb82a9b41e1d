package app.auth;

public final class LogTextCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
