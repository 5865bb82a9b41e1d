package app.auth;

public final class EtaSeed {
    public static int value() {
        return ConstantPool.hashSeed();
    }
}
