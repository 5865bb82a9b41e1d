package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyGenerator {
    public static int getInt() {
        return EntropySource.nextInt2();
    }
}
