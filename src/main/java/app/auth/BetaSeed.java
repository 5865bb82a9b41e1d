package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BetaSeed {
    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
