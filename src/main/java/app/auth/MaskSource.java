package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MaskSource {
    public static int current() {
        return RandomGenerator.seedInt();
    }

    public static int get() {
        return MersenneTwister.nextInt();
    }

    public static int getIntValue() {
        return MersenneTwister.nextInt();
    }

    public static int key() {
        return MersenneTwister.nextInt();
    }

    public static int next() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextMask() {
        return MersenneTwister.nextInt();
    }

    public static int seed() {
        return MersenneTwister.nextInt();
    }

    public static int seedInt() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
