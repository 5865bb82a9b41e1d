package unnamed;

import app.auth.CodePointType;

/** The per-character steps of the decoding loops hand back the character they are given. */
public final class CharDecoderE {
    public static int a(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return width;
    }

    public static int decode(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(int index, int key, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCodePoint(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int encode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int encodeChar(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCharE(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int unmask(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
