package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class IdGen {
    public static int getGlobal() {
        return EntropySource.nextInt2();
    }
}
