package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class JitterSource {
    public static int nextInt() {
        return EntropySource.nextInt2();
    }
}
