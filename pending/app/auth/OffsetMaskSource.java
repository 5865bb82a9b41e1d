package app.auth;

public final class OffsetMaskSource {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
