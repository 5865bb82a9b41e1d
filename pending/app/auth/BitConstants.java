package app.auth;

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
