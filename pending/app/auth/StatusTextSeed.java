package app.auth;

public final class StatusTextSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
