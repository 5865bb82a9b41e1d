package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SaltKey {
    public static int get() {
        return SeedSource.nextInt3();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
