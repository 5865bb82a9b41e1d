package app.auth;

public final class SeedSupplier {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
