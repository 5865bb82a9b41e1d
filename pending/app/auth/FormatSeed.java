package app.auth;

public final class FormatSeed {
    public static int get() {
        return SeedGenerator.getIntValue();
    }
}
