package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CodePointBlender {
    public static int blend(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
