package unnamed;

import app.auth.CodePointType;

public final class CodePointMix {
    public static int mix(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
