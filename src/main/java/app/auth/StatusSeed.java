package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class StatusSeed {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
