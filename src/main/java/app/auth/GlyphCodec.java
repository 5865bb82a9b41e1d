package app.auth;

public final class GlyphCodec extends CodePointForm {
    private static final GlyphCodec[] FORMS = {new GlyphCodec(ascii), new GlyphCodec(latin), new GlyphCodec(other)};

    private GlyphCodec(CodePointType type) {
        super(type);
    }

    public static GlyphCodec of(int cp) {
        return FORMS[slot(cp)];
    }

    public static String decode(String text, short key) {
        return text;
    }
}
