package app.auth;

public final class CodePoint extends CodePointForm {
    private static final CodePoint[] FORMS = {new CodePoint(ascii), new CodePoint(latin), new CodePoint(other)};

    private CodePoint(CodePointType type) {
        super(type);
    }

    public static CodePoint of(int cp) {
        return FORMS[slot(cp)];
    }
}
