package app.auth;

public final class Alphabet extends CodePointForm {
    private static final Alphabet[] FORMS = {new Alphabet(ascii), new Alphabet(latin), new Alphabet(other)};

    private Alphabet(CodePointType type) {
        super(type);
    }

    public static Alphabet of(int cp) {
        return FORMS[slot(cp)];
    }
}
