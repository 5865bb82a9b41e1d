package app.auth;

public final class DecodeKeys {
    public static final short[] TABLE = {0};
}
