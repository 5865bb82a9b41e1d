package app.auth;

public final class ValueSeed {
    public static int get() {
        return KeyStream.getIntValue();
    }
}
