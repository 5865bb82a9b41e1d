package app.auth;

public final class MessageSeed {
    public static int get() {
        return RandomGenerator.seedInt();
    }

    public static int hashSeed() {
        return RandomGenerator.seedInt();
    }

    public static int seed() {
        return RandomGenerator.seedInt();
    }

    public static int value() {
        return RandomGenerator.seedInt();
    }
}
