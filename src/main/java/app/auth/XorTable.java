package app.auth;

public final class XorTable {
    public static final short[] KEYS = {0};
    public static final short[] VALUES = KEYS;
    public static final short[] keys = KEYS;
    public static final short[] values = KEYS;
}
