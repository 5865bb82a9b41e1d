package unnamed;

import android.util.Log;
import app.auth.CodePointType;

public final class DescribedApi {
    public static int combine(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, int key2, CodePointType type) {
        return width;
    }

    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeDescribed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int describe(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int describeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    public static void logCodePoints(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static int mix(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int mixChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
