package app.auth;

public final class CodePointMapper extends CodePointForm {
    private static final CodePointMapper[] FORMS = {new CodePointMapper(ascii), new CodePointMapper(latin), new CodePointMapper(other)};

    private CodePointMapper(CodePointType type) {
        super(type);
    }

    public static CodePointMapper of(int cp) {
        return FORMS[slot(cp)];
    }
}
