package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BlendSource {
    public static int value() {
        return EntropySource.nextInt2();
    }
}
