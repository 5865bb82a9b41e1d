package app.auth;

public final class TwisterSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
