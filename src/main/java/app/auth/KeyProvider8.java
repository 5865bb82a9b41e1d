package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyProvider8 {
    public static int getMultiplier() {
        return SeedSource.nextInt3();
    }
}
