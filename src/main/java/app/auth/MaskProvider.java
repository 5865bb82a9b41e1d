package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MaskProvider {
    public static int mask() {
        return RandomSource.nextInt();
    }

    public static int next() {
        return RandomSource.nextInt();
    }

    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static int nextMask() {
        return RandomSource.nextInt();
    }

    public static int seedInt() {
        return RandomSource.nextInt();
    }

    public static int value() {
        return RandomSource.nextInt();
    }
}
