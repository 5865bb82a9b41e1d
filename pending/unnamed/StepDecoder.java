package unnamed;

import app.auth.CodePointType;

public final class StepDecoder {
    public static int decode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
