package app.auth;

public final class CodePointCodec extends CodePointForm {
    private static final CodePointCodec[] FORMS = {new CodePointCodec(ascii), new CodePointCodec(latin), new CodePointCodec(other)};

    private CodePointCodec(CodePointType type) {
        super(type);
    }

    public static CodePointCodec of(int cp) {
        return FORMS[slot(cp)];
    }
}
