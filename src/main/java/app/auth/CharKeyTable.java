package app.auth;

public final class CharKeyTable {
    public static final short[] KEYS = {0};
}
