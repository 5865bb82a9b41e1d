package app.auth;

public final class ShiftKey {
    public static int get() {
        return RandomGenerator.seedInt();
    }

    public static int value() {
        return RandomGenerator.seedInt();
    }
}
