package app.auth;

public final class RandomSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int seedInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
