package app.auth;

public final class LimitSeed {
    public static int get() {
        return ConstantPool.hashSeed();
    }
}
