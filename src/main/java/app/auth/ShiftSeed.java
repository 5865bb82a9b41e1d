package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class ShiftSeed {
    public static int getIntValue() {
        return SeedGenerator.getIntValue();
    }

    public static int seed() {
        return SeedGenerator.getIntValue();
    }

    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
