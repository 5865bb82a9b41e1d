package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class RandomSource5 {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
