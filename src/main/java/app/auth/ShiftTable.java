package app.auth;

public final class ShiftTable {
    public static final short[] VALUES = {0};
    public static final short[] keys = VALUES;
    public static final short[] values = VALUES;
}
