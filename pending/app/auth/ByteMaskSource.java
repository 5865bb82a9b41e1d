package app.auth;

public final class ByteMaskSource {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
