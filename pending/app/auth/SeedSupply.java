package app.auth;

public final class SeedSupply {
    public static int current() {
        return EntropySource.nextInt2();
    }
}
