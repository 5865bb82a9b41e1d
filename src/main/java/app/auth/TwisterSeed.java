package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class TwisterSeed {
    public static int seed() {
        return EntropySource.nextInt2();
    }
}
