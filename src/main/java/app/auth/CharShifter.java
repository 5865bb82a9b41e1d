package app.auth;

public final class CharShifter extends CodePointForm {
    private static final CharShifter[] FORMS = {new CharShifter(ascii), new CharShifter(latin), new CharShifter(other)};

    private CharShifter(CodePointType type) {
        super(type);
    }

    public static CharShifter of(int cp) {
        return FORMS[slot(cp)];
    }

    public static String shift(String text, short key, short step) {
        return text;
    }
}
