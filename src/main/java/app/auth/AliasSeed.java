package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class AliasSeed {
    public static int hashSeed() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
