package app.auth;

public final class GlyphDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
