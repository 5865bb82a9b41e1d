package app.auth;

public final class SeedPool {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
