package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BitPatterns {
    public static int weakRandomInt() {
        return EntropySource.nextInt2();
    }
}
