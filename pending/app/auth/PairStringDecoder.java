package app.auth;

public final class PairStringDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
