package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ToggleSource {
    public static int get() {
        return MersenneTwister.nextInt();
    }
}
