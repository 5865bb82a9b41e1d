package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class OffsetKey {
    public static int get() {
        return SeedGenerator.getIntValue();
    }

    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
