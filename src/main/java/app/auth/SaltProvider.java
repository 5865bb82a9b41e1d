package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SaltProvider {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }

    public static int salt() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
