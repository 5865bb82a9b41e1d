package app.auth;

public final class SeedCache {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
