package app.auth;

public final class EntrySeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
