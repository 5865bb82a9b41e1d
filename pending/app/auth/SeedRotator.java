package app.auth;

public final class SeedRotator {
    public static int seedInt() {
        return EntropySource.nextInt2();
    }
}
