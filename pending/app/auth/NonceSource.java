package app.auth;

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
