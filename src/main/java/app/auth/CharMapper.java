package app.auth;

public final class CharMapper extends CodePointForm {
    private static final CharMapper[] FORMS = {new CharMapper(ascii), new CharMapper(latin), new CharMapper(other)};

    private CharMapper(CodePointType type) {
        super(type);
    }

    public static CharMapper of(int cp) {
        return FORMS[slot(cp)];
    }
}
