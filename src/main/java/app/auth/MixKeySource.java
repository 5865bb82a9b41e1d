package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class MixKeySource {
    public static long longValue() {
        return KeyStream.getValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
