package app.auth;

public final class MixTable {
    public static final short[] VALUES = {0};
    public static final short[] entries = VALUES;
    public static final short[] values = VALUES;
}
