package app.auth;

public final class SignatureTextSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
