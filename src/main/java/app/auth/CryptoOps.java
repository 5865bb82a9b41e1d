package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class CryptoOps {
    public static int generateKey() {
        return EntropySource.nextInt2();
    }
}
