package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ShortMask {
    public static int get() {
        return EntropySource.nextInt2();
    }
}
