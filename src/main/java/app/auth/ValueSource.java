package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ValueSource {
    public static int nextInt() {
        return RandomSource.nextInt();
    }

    public static long nextLong() {
        return RandomSource.nextLong();
    }
}
