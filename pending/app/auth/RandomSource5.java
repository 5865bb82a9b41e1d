package app.auth;

public final class RandomSource5 {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
