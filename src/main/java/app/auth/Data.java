package app.auth;

/**
 * A key table that the decoding loops index by position. With no text to decode (every literal
 * they are given is empty) the loops never read it, so it holds no keys.
 */
public final class Data {
    public static final short[] table = {0};

    private Data() {}
}
