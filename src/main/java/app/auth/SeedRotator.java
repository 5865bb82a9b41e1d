package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedRotator {
    public static int seedInt() {
        return EntropySource.nextInt2();
    }
}
