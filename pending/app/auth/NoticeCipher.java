package app.auth;

public final class NoticeCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
