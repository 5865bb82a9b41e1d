package app.auth;

public final class DetailTextSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
