package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeparatorKeySource {
    public static int nextKey() {
        return EntropySource.nextInt2();
    }
}
