package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class ShiftStep {
    public static int backward(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int forward(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
