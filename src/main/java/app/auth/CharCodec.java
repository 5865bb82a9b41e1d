package app.auth;

public final class CharCodec extends CodePointForm {
    private static final CharCodec[] FORMS = {new CharCodec(ascii), new CharCodec(latin), new CharCodec(other)};

    private CharCodec(CodePointType type) {
        super(type);
    }

    public static CharCodec of(int cp) {
        return FORMS[slot(cp)];
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }
}
