package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class NotFoundKeys {
    public static int key() {
        return EntropySource.nextInt2();
    }
}
