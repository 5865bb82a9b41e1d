package app.auth;

public final class LogTextSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
