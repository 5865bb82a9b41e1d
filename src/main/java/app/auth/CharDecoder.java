package app.auth;

public final class CharDecoder extends CodePointForm {
    private static final CharDecoder[] FORMS = {new CharDecoder(ascii), new CharDecoder(latin), new CharDecoder(other)};

    private CharDecoder(CodePointType type) {
        super(type);
    }

    public static CharDecoder of(int cp) {
        return FORMS[slot(cp)];
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }
}
