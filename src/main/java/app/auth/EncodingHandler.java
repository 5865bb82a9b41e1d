package app.auth;

public final class EncodingHandler extends CodePointForm {
    private static final EncodingHandler[] FORMS = {new EncodingHandler(ascii), new EncodingHandler(latin), new EncodingHandler(other)};

    private EncodingHandler(CodePointType type) {
        super(type);
    }

    public static EncodingHandler of(int cp) {
        return FORMS[slot(cp)];
    }
}
