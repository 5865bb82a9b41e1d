package unnamed;

import app.auth.CodePointType;

public final class DoubleKeyDecoder {
    public static int decode(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
