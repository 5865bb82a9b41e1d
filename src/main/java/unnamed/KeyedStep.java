package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class KeyedStep {
    public static int apply(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
