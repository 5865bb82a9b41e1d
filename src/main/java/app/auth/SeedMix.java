package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class SeedMix {
    public static int value() {
        return KeyStream.getIntValue();
    }
}
