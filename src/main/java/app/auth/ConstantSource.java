package app.auth;

/** The seed values are those of the source whose masks the callers use. */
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
