package app.auth;

public final class MixedKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
