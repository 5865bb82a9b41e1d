package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CodePointRotate {
    public static int rotate(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
