package app.auth;

public final class PrefixSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
