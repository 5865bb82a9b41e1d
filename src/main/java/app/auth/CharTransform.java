package app.auth;

public final class CharTransform extends CodePointForm {
    private static final CharTransform[] FORMS = {new CharTransform(ascii), new CharTransform(latin), new CharTransform(other)};

    private CharTransform(CodePointType type) {
        super(type);
    }

    public static CharTransform of(int cp) {
        return FORMS[slot(cp)];
    }
}
