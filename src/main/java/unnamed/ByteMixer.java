package unnamed;

import android.util.Log;
import app.auth.CodePointType;

/**
 * The per-character steps of the decoding loops hand back the character they are given; the
 * finishing steps turn the collected code points into text.
 */
public final class ByteMixer {
    public static int b(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int blend(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int combine(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static void logDecoded(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static int mix(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixByte(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixBytes(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixChar(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixKey(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixValue(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int shift(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
