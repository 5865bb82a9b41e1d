package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CharDecoderD {
    public static int a(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return width;
    }

    public static int decode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeChars(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCodePoint(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeD(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, int index, int width, CodePointType type) {
        return width;
    }

    public static int mix(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int mixCharD(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCodePoint(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
