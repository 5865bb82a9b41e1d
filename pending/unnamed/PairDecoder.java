package unnamed;

import app.auth.CodePointType;

public final class PairDecoder {
    public static int decode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
