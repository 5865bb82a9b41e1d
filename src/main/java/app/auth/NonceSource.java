package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class NonceSource {
    public static int getNonce() {
        return SeedGenerator.getIntValue();
    }

    public static int key() {
        return SeedGenerator.getIntValue();
    }

    public static int value() {
        return SeedGenerator.getIntValue();
    }
}
