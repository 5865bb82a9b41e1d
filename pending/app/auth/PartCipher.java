package app.auth;

public final class PartCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
