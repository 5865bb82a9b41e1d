package app.auth;

public final class GlyphMapper extends CodePointForm {
    private static final GlyphMapper[] FORMS = {new GlyphMapper(ascii), new GlyphMapper(latin), new GlyphMapper(other)};

    private GlyphMapper(CodePointType type) {
        super(type);
    }

    public static GlyphMapper of(int cp) {
        return FORMS[slot(cp)];
    }
}
