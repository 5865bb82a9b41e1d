package app.auth;

public final class RandomSeedDispatcher {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
