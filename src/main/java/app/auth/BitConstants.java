package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BitConstants {
    public static int getIntValue() {
        return SeedGenerator.getIntValue();
    }

    public static int intValue() {
        return SeedGenerator.getIntValue();
    }

    public static int nextInt2() {
        return SeedGenerator.getIntValue();
    }

    public static int nextIntKey() {
        return SeedGenerator.getIntValue();
    }

    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
