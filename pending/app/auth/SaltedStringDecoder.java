package app.auth;

public final class SaltedStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
