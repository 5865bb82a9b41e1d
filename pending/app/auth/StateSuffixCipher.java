package app.auth;

public final class StateSuffixCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
