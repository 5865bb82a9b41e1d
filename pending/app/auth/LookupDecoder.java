package app.auth;

public final class LookupDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
