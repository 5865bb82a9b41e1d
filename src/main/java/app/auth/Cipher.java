package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class Cipher {
    public static int getRandom() {
        return EntropySource.nextInt2();
    }
}
