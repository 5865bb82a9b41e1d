package app.auth;

public final class SingleKeySeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
