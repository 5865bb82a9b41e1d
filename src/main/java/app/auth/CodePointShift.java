package app.auth;

public final class CodePointShift extends CodePointForm {
    private static final CodePointShift[] FORMS = {new CodePointShift(ascii), new CodePointShift(latin), new CodePointShift(other)};

    private CodePointShift(CodePointType type) {
        super(type);
    }

    public static CodePointShift of(int cp) {
        return FORMS[slot(cp)];
    }
}
