package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedValues {
    public static int nextInt3() {
        return EntropySource.nextInt2();
    }
}
