package app.auth;

public final class CaptionCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
