package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class Main {
    public static int next() {
        return EntropySource.nextInt2();
    }
}
