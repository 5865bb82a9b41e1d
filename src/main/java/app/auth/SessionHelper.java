package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SessionHelper {
    public static int getCurrentHashCode() {
        return EntropySource.nextInt2();
    }
}
