package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SaltSource {
    public static int current() {
        return MersenneTwister.nextInt();
    }

    public static int get() {
        return RandomSource.nextInt();
    }

    public static int getIntValue() {
        return RandomSource.nextInt();
    }

    public static int getSalt() {
        return RandomSource.nextInt();
    }

    public static int key() {
        return RandomSource.nextInt();
    }

    public static int next() {
        return RandomSource.nextInt();
    }

    public static int nextInt() {
        return SeedGenerator.getIntValue();
    }

    public static int nextSalt() {
        return RandomSource.nextInt();
    }

    public static int salt() {
        return RandomSource.nextInt();
    }

    public static int seed() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
