package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedProvider {
    public static int current() {
        return RandomSource.nextInt();
    }

    public static int getIntValue() {
        return RandomSource.nextInt();
    }

    public static int getValue() {
        return RandomSource.nextInt();
    }

    public static int next() {
        return RandomSource.nextInt();
    }

    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static int nextSeed() {
        return RandomSource.nextInt();
    }

    public static int seed() {
        return RandomSource.nextInt();
    }

    public static int seedInt() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
