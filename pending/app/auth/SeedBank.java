package app.auth;

public final class SeedBank {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
