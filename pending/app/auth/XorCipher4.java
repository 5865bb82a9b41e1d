package app.auth;

public final class XorCipher4 {
    public static String decode(String text, short key) {
        return text;
    }
}
