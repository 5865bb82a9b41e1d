package app.auth;

public final class CharKeys {
    public static final short[] shifts = {0};
}
