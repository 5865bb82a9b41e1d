package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class LimitSeed {
    public static int get() {
        return ConstantPool.hashSeed();
    }
}
