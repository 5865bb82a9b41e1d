package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class DoubleKeyedStep {
    public static int apply(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
