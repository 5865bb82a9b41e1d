package app.auth;

public final class TertiarySeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
