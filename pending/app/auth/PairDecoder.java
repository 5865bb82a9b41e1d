package app.auth;

public final class PairDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
