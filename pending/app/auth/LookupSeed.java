package app.auth;

public final class LookupSeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
