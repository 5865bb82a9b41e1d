package app.auth;

/** The seed values are those of the source whose masks the callers use. */
public final class BiasSource {
    public static int get() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
