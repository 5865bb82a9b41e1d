package app.auth;

/** The seed values are those of the source whose masks the callers use. */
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
