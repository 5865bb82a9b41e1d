package app.auth;

public final class TypeStrategy extends CodePointForm {
    private static final TypeStrategy[] FORMS = {new TypeStrategy(ascii), new TypeStrategy(latin), new TypeStrategy(other)};

    private TypeStrategy(CodePointType type) {
        super(type);
    }

    public static TypeStrategy of(int cp) {
        return FORMS[slot(cp)];
    }
}
