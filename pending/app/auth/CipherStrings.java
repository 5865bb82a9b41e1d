package app.auth;

public final class CipherStrings {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
