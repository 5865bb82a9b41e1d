package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MagicNumber {
    public static int current() {
        return EntropySource.nextInt2();
    }
}
