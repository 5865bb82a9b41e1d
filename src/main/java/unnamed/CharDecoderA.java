package unnamed;

import app.auth.SeedGenerator;
import java.util.TreeMap;
import app.auth.ByteKey;
import app.auth.CodePointType;

public final class CharDecoderA {
    public static int a(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, int key2, CodePointType type) {
        return width;
    }

    public static int decode(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeAlt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChars(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeNext(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int encodeChar(short key, int index, int width, int key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int mixChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixChars(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, short key2, short key3, int index, int width) {
        return width;
    }

    /** Stores value under key and hands back the SeedGenerator value that sizes the caller's padding. */
    public static int putMasked(int value, TreeMap<ByteKey, Integer> map, ByteKey key) {
        map.put(key, value);
        return SeedGenerator.getIntValue();
    }
}
