package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class NoiseGenerator {
    public static int nextInt2() {
        return EntropySource.nextInt2();
    }
}
