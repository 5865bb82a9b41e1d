package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyProvider {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    public static int intValue() {
        return EntropySource.nextInt2();
    }

    public static int next() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int nextInt4() {
        return EntropySource.nextInt2();
    }

    public static int seedInt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
