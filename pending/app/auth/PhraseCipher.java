package app.auth;

public final class PhraseCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
