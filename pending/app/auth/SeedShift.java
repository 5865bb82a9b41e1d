package app.auth;

public final class SeedShift {
    public static int value() {
        return ConstantPool.hashSeed();
    }
}
