package app.auth;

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
