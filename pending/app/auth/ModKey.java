package app.auth;

public final class ModKey {
    public static int value() {
        return KeyStream.getIntValue();
    }
}
