package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyTwister {
    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
}
