package app.auth;

public final class CryptoOps {
    public static int generateKey() {
        return EntropySource.nextInt2();
    }
}
