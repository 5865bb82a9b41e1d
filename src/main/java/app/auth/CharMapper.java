package app.auth;

public final class CharMapper extends CodePointForm {
    private static final CharMapper[] FORMS = {new CharMapper(ascii), new CharMapper(latin), new CharMapper(other)};

    private CharMapper(CodePointType type) {
        super(type);
    }

    public static CharMapper of(int cp) {
        return FORMS[slot(cp)];
    }

    public static CharMapper forCodePoint(int cp) {
        return of(cp);
    }

    public static CharMapper forChar(int cp) {
        return of(cp);
    }
}
