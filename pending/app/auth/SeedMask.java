package app.auth;

public final class SeedMask {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
