package app.auth;

public final class AlphaSeed {
    public static int value() {
        return KeyStream.getIntValue();
    }
}
