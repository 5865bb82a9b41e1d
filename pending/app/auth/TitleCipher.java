package app.auth;

public final class TitleCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
