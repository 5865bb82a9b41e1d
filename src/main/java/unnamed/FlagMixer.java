package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class FlagMixer {
    public static int mix(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
