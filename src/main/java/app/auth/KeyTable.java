package app.auth;

/**
 * The key table that the decoding loops index by position. With no text to decode (every
 * literal they are given is empty) the loops never read it, so it holds no keys.
 */
public abstract class KeyTable {
    public static final short[] values = {0};
    public static final short[] VALUES = values;
    public static final short[] keys = values;
    public static final short[] KEYS = values;
    public static final short[] KEY = values;
    public static final short[] table = values;
    public static final short[] entries = values;
    public static final short[] ENTRIES = values;
    public static final short[] shifts = values;
    public static final short[] SHIFTS = values;
    public static final short[] masks = values;
    public static final short[] errorSet = values;
    public static final short[] srcs = values;

    public static String decodeString(String text, short key) {
        return text;
    }

    public static int value() {
        return EntropySource.nextInt2();
    }
}
