package app.auth;

public final class Glyph extends CodePointForm {
    private static final Glyph[] FORMS = {new Glyph(ascii), new Glyph(latin), new Glyph(other)};

    private Glyph(CodePointType type) {
        super(type);
    }

    public static Glyph of(int cp) {
        return FORMS[slot(cp)];
    }
}
