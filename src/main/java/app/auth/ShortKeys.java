package app.auth;

public final class ShortKeys {
    public static final short[] VALUES = {0};
    public static final short[] table = VALUES;
}
