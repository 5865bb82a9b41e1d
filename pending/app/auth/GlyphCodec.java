package app.auth;

public final class GlyphCodec {
    public static String decode(String text, short key) {
        return text;
    }
}
