package app.auth;

public final class PrefKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
