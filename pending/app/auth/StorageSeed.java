package app.auth;

public final class StorageSeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
