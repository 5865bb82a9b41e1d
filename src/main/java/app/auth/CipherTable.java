package app.auth;

public final class CipherTable {
    public static final short[] KEYS = {0};
    public static final short[] OFFSETS = KEYS;
    public static final short[] SHIFTS = KEYS;
    public static final short[] VALUES = KEYS;
    public static final short[] keys = KEYS;
    public static final short[] table = KEYS;
}
