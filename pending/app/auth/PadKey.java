package app.auth;

public final class PadKey {
    public static int get() {
        return ConstantPool.hashSeed();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
