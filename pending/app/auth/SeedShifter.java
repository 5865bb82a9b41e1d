package app.auth;

public final class SeedShifter {
    public static int value() {
        return RandomGenerator.seedInt();
    }
}
