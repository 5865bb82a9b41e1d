package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CharShifter {
    public static int apply(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
