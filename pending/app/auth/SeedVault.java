package app.auth;

public final class SeedVault {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
