package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CharDecoderF {
    public static int a(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int combine(short key, short key2, short key3, int index, int width) {
        return width;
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

    public static int decode(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeAlternate(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeCodePoint(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeF(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeMixed(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeShifted(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeShifted(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeStepped(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWithOffset(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWithSeedPair(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int deriveKey(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixKeys(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixSymbol(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int offset(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int shift(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int transform(short key, short key2, short key3, int index, int width) {
        return width;
    }
}
