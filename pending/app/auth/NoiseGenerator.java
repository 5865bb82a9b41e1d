package app.auth;

public final class NoiseGenerator {
    public static int nextInt2() {
        return EntropySource.nextInt2();
    }
}
