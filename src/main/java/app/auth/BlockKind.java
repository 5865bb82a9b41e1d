package app.auth;

/** The instruction layouts the hook checks read at a native function's entry (32-bit and 64-bit, each in two forms). */
public enum BlockKind {
    HEADER,
    SHORT,
    PREFIXED,
    EXTENDED
}
