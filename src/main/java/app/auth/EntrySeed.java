package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class EntrySeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }
}
