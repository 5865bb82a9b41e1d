package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MagicColors {
    public static int finalizeOutput() {
        return EntropySource.nextInt2();
    }
}
