package app.auth;

public final class GlyphMap extends CodePointForm {
    private static final GlyphMap[] FORMS = {new GlyphMap(ascii), new GlyphMap(latin), new GlyphMap(other)};

    private GlyphMap(CodePointType type) {
        super(type);
    }

    public static GlyphMap of(int cp) {
        return FORMS[slot(cp)];
    }
}
