package app.auth;

public final class BiasSource {
    public static int get() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
