package app.auth;

public final class SeedMixer {
    public static int mix(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int generateSeed() {
        return ConstantPool.hashSeed();
    }

    public static int hashLong() {
        return ConstantPool.hashSeed();
    }

    public static int hashSeed() {
        return ConstantPool.hashSeed();
    }

    public static int nextInt() {
        return ConstantPool.hashSeed();
    }

    public static int seed() {
        return ConstantPool.hashSeed();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
