package app.auth;

public final class ShortMaskSource {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
