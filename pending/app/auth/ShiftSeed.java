package app.auth;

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
