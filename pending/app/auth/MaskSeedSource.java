package app.auth;

public final class MaskSeedSource {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
