package app.auth;

public final class BetaSeed {
    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
