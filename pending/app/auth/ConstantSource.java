package app.auth;

public final class ConstantSource {
    public static long nextLong() {
        return ConstantPool.seedFromClass();
    }

    public static int seedInt() {
        return ConstantPool.hashSeed();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
