package app.auth;

public final class HashSeed {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int seed() {
        return EntropySource.nextInt2();
    }
}
