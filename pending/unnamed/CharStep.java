package unnamed;

import app.auth.CodePointType;

public final class CharStep {
    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
