package app.auth;

/**
 * The per-character steps of the decoding loops hand back the character they are given; the seed
 * values are those of the source whose masks the callers use.
 */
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
