package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ShiftSource {
    public static int get() {
        return ConstantPool.hashSeed();
    }

    public static int key() {
        return ConstantPool.hashSeed();
    }

    public static int next() {
        return ConstantPool.hashSeed();
    }

    public static int nextInt() {
        return ConstantPool.hashSeed();
    }

    public static int nextShift() {
        return ConstantPool.hashSeed();
    }

    public static int seed() {
        return ConstantPool.hashSeed();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
