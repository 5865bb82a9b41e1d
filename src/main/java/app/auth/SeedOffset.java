package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedOffset {
    public static int getIntValue() {
        return RandomSource.nextInt();
    }

    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
