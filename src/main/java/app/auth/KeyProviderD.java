package app.auth;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class KeyProviderD {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static int getIntValue() {
        return KeyStream.getIntValue();
    }

    public static int value() {
        return KeyStream.getIntValue();
    }
}
