package app.auth;

public final class EntryCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
