package app.auth;

/** The layout of a single 32-bit instruction word, as the hook checks read one. */
public final class ByteOrderKind {
    public static final BlockKind DEFAULT = BlockKind.HEADER;

    private ByteOrderKind() {
    }
}
