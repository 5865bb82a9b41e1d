package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyPool {
    public static int decryptInt4() {
        return EntropySource.nextInt2();
    }

    public static int getKey() {
        return EntropySource.nextInt2();
    }
}
