package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class NoiseSource {
    public static int get() {
        return EntropySource.nextInt2();
    }

    public static int getIntValue() {
        return KeyStream.getIntValue();
    }

    public static int next() {
        return KeyStream.getIntValue();
    }

    public static int nextInt() {
        return KeyStream.getIntValue();
    }

    public static long nextLong() {
        return SeedGenerator.getCachedValue();
    }

    public static int nextNoise() {
        return KeyStream.getIntValue();
    }

    public static int nextValue() {
        return KeyStream.getIntValue();
    }

    public static int sample() {
        return KeyStream.getIntValue();
    }

    public static int seed() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return ConstantPool.hashSeed();
    }
}
