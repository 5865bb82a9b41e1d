package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyProvider5 {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int intValue() {
        return EntropySource.nextInt2();
    }

    public static int nextInt2() {
        return EntropySource.nextInt2();
    }
}
