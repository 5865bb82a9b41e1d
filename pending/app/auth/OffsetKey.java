package app.auth;

public final class OffsetKey {
    public static int get() {
        return SeedGenerator.getIntValue();
    }

    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
