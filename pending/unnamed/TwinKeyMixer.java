package unnamed;

import app.auth.CodePointType;

public final class TwinKeyMixer {
    public static int mix(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
