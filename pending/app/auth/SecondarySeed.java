package app.auth;

public final class SecondarySeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
