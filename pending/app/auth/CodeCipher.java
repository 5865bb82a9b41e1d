package app.auth;

public final class CodeCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
