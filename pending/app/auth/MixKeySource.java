package app.auth;

public final class MixKeySource {
    public static long longValue() {
        return KeyStream.getValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
