package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class IntegrityChecker3 {
    public static int nextInt3() {
        return EntropySource.nextInt2();
    }
}
