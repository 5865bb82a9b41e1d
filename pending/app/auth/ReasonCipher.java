package app.auth;

public final class ReasonCipher {
    public static String decode(String text, short key) {
        return text;
    }
}
