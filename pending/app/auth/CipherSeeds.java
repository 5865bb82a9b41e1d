package app.auth;

public final class CipherSeeds {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
