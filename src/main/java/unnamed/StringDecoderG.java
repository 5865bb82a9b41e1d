package unnamed;

import android.util.Log;
import app.auth.CodePointType;

/**
 * The per-character steps of the decoding loops hand back the character they are given; the
 * finishing steps turn the collected code points into text.
 */
public final class StringDecoderG {
    public static void debug(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static void decodeInto(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static void log(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static void logFormatted(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }
}
