package app.auth;

public final class MixDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
