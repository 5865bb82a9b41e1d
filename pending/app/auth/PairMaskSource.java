package app.auth;

public final class PairMaskSource {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
