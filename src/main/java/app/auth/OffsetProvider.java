package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class OffsetProvider {
    public static int intValue() {
        return MersenneTwister.nextInt();
    }

    public static int next() {
        return MersenneTwister.nextInt();
    }

    public static int offset() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
