package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ObfuscationRuntime {
    public static int factor() {
        return EntropySource.nextInt2();
    }
}
