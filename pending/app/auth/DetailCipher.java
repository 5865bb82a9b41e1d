package app.auth;

public final class DetailCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
