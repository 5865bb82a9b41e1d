package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class FormatSeed {
    public static int get() {
        return SeedGenerator.getIntValue();
    }
}
