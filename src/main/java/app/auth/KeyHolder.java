package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class KeyHolder {
    public static int getIntValue() {
        return EntropySource.nextInt2();
    }
}
