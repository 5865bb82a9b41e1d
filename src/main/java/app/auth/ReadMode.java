package app.auth;

/** The layout of a single 32-bit instruction word, as the hook checks read one. */
public final class ReadMode {
    public static final BlockKind mode = BlockKind.HEADER;

    private ReadMode() {
    }
}
