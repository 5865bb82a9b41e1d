package app.auth;

public final class StringDecryptorD {
    public static String decode(String text, short key) {
        return text;
    }
}
