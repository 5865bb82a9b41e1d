package app.auth;

public final class ShortTable {
    public static final short[] VALUES = {0};
    public static final short[] values = VALUES;
}
