package app.auth;

public final class HeaderNameCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
