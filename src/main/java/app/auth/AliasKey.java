package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class AliasKey {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
