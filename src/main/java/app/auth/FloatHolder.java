package app.auth;

public final class FloatHolder {
    public static float value;
}
