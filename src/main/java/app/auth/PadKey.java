package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class PadKey {
    public static int get() {
        return ConstantPool.hashSeed();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
