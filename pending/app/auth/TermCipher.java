package app.auth;

public final class TermCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
