package app.auth;

public final class FoldDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
