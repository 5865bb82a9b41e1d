package unnamed;

import app.auth.CodePointType;

public final class CharMask {
    public static int decodeAt(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
