package unnamed;

import java.util.Optional;

import android.util.Log;
import app.auth.CodePointType;

/**
 * An error that has a description and an optional cause; its static members are the decoding
 * helpers of the error texts.
 */
public interface DescribedApi {
    String description();

    Optional cause();

    static int combine(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int decode(short key, int index, int width, int key2, CodePointType type) {
        return width;
    }

    static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int decodeCharAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int decodeDescribed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int describe(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    static int describeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static void fail(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    static void logCodePoints(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    static int mix(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    static int mixChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int mixCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    static int shift(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }
}
