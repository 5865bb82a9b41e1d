package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ErrorKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
