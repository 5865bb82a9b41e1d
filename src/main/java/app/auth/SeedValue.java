package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedValue {
    public static int current() {
        return EntropySource.nextInt2();
    }

    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
