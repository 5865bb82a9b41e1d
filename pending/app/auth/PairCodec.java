package app.auth;

public final class PairCodec {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
