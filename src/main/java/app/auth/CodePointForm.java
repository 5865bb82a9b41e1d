package app.auth;

/**
 * A {@link CodePointType} under one of the other names the decoding loops use: it forwards to the
 * type it wraps.
 */
public abstract class CodePointForm extends CodePointType {
    private final CodePointType type;

    protected CodePointForm(CodePointType type) {
        this.type = type;
    }

    /** 0, 1 or 2: the place of {@link CodePointType#of(int)} among ascii, latin and other. */
    protected static int slot(int cp) {
        CodePointType type = CodePointType.of(cp);
        return type == ascii ? 0 : type == latin ? 1 : 2;
    }

    @Override
    public int width(int cp) {
        return type.width(cp);
    }

    @Override
    public boolean isValid(int cp) {
        return type.isValid(cp);
    }

    @Override
    public int kind() {
        return type.kind();
    }

    @Override
    public int encode(int x) {
        return type.encode(x);
    }
}
