package app.auth;

public final class BaseSeed {
    public static int get() {
        return SeedGenerator.getIntValue();
    }

    public static int getIntValue() {
        return SeedGenerator.getIntValue();
    }

    public static int seed() {
        return SeedGenerator.getIntValue();
    }
}
