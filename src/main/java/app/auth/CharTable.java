package app.auth;

public final class CharTable extends CodePointForm {
    private static final CharTable[] FORMS = {new CharTable(ascii), new CharTable(latin), new CharTable(other)};

    private CharTable(CodePointType type) {
        super(type);
    }

    public static CharTable of(int cp) {
        return FORMS[slot(cp)];
    }
}
