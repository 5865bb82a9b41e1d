package app.auth;

public final class CharTransformer extends CodePointForm {
    private static final CharTransformer[] FORMS = {new CharTransformer(ascii), new CharTransformer(latin), new CharTransformer(other)};

    private CharTransformer(CodePointType type) {
        super(type);
    }

    public static CharTransformer forCodePoint(int cp) {
        return FORMS[slot(cp)];
    }
}
