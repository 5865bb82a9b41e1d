package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class IndexedChars {
    public static int shift(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
