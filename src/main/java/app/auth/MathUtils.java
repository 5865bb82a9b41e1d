package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MathUtils {
    public static int computeSeed() {
        return EntropySource.nextInt2();
    }
}
