package app.auth;

public final class CharMap extends CodePointForm {
    private static final CharMap[] FORMS = {new CharMap(ascii), new CharMap(latin), new CharMap(other)};

    private CharMap(CodePointType type) {
        super(type);
    }

    public static CharMap forChar(int cp) {
        return FORMS[slot(cp)];
    }
}
