package app.auth;

public final class CipherText {
    public static String decode(String text, short key) {
        return text;
    }
}
