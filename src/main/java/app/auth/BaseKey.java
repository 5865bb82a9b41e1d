package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BaseKey {
    public static int get() {
        return EntropySource.nextInt2();
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
