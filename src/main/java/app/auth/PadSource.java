package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class PadSource {
    public static int get() {
        return SeedSource.nextInt3();
    }

    public static int next() {
        return SeedSource.nextInt3();
    }

    public static int nextInt() {
        return SeedSource.nextInt3();
    }

    public static int value() {
        return SeedSource.nextInt3();
    }
}
