package unnamed;

import app.auth.CodePointType;

public final class KeyCharMixer {
    public static int mixChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
