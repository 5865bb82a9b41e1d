package app.auth;

public final class CompactDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
