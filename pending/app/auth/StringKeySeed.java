package app.auth;

public final class StringKeySeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
