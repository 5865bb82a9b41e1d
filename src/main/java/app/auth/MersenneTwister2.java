package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MersenneTwister2 {
    public static int getNextInt() {
        return EntropySource.nextInt2();
    }
}
