package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class DeltaSeed {
    public static int value() {
        return RandomGenerator.seedInt();
    }
}
