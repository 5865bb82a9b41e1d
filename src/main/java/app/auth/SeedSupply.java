package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedSupply {
    public static int current() {
        return EntropySource.nextInt2();
    }
}
