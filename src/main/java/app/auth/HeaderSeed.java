package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class HeaderSeed {
    public static int get() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
