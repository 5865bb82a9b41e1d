package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CharMath {
    public static int combine(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeDoubled(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeShifted(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
