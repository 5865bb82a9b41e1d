package unnamed;

import app.auth.CodePointType;

public final class CodePointMath {
    public static int blend(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
