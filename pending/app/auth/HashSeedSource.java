package app.auth;

public final class HashSeedSource {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
