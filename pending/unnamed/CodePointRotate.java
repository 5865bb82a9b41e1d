package unnamed;

import app.auth.CodePointType;

public final class CodePointRotate {
    public static int rotate(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
