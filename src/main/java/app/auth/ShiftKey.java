package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ShiftKey {
    public static int get() {
        return RandomGenerator.seedInt();
    }

    public static int value() {
        return RandomGenerator.seedInt();
    }
}
