package app.auth;

public final class SeedMix {
    public static int value() {
        return KeyStream.getIntValue();
    }
}
