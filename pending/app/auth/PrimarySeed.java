package app.auth;

public final class PrimarySeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
