package unnamed;

import app.auth.RandomGenerator;
import java.util.TreeMap;
import app.auth.ByteKey;
import app.auth.CodePointType;

public final class FlagMixerE {
    public static int a(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, int index, int width, CodePointType type) {
        return width;
    }

    public static int decodeCodePoint(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeFlag(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeStep(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int encode(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, short key2, int index, int width, CodePointType type) {
        return width;
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCodePoint(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixFlag(int index, short key, int key2, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixFlag(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixFlags(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static void printCodePoints(int offset, int count, int[] codePoints) {
        throw new NullPointerException(new String(codePoints, offset, count));
    }

    /** Stores value under key and hands back the RandomGenerator value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return RandomGenerator.seedInt();
    }
}
