package app.auth;

public final class DecodeTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = KEYS;
    public static final short[] shifts = KEYS;
}
