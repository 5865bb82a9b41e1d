package unnamed;

import android.util.Log;
import app.auth.CodePointType;

/**
 * The per-character steps of the decoding loops hand back the character they are given; the
 * finishing steps turn the collected code points into text.
 */
public final class CharDecoder {
    public static int a(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int a(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static String appendDecoded(int[] codePoints, int offset, int count, StringBuilder builder) {
        return builder.append(new String(codePoints, offset, count)).toString();
    }

    public static int b(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int backward(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int blend(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int combine(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int combine(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int combineCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int combineKeys(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int combineWide(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int computeCode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int computeShiftedCode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(int index, short key, int key2, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decode(short key, int index, int width, int key2, CodePointType type) {
        return width;
    }

    public static int decode(short key, short key2, int index, int width, CodePointType type) {
        return width;
    }

    public static int decode(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int decodeA(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeA(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAlt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAlt(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAlternate(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeAt(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeB(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChar(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int decodeChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharAlt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharKeyed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharMixed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharPair(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharSeeded(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharWithKey(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharWithKeys(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharWithOffset(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCharWithSeed(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeChars(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int decodeDoubled(int index, short key, int key2, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeDoubled(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeInverse(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeInverted(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeKeyPair(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeKeyPairMixed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeKeyed(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeKeyed(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeLeading(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeMasked(short key, int index, int width, int key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeMaskedChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeMixed(short key, int index, int width, int key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeNext(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeOffset(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeOffsetCodePoint(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodePair(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodePaired(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodePaired(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeRepeated(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeRepeatedKey(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeSeeded(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeShifted(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeShifted(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeSingleKey(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeStepped(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeSwapped(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeSymbol(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeSymmetric(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeTrailing(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeTrailingAlt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeVariant(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWide(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWith(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWithKey(short key, int index, int width, short key2, CodePointType type) {
        return width;
    }

    public static int decodeWithKey(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWithKeys(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeWithSalt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int decodeXor(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int encode(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int encodeChar(short key, int index, int key2, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int encodeCharB(short key, int index, int width, int key2, CodePointType type) {
        return type.encode(width);
    }

    public static int foldChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int forward(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static void log(int[] codePoints, int offset, int count, String tag, Object[] args) {
        Log.d(tag, String.format(new String(codePoints, offset, count), args));
    }

    public static int mix(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mix(short key, short key2, int index, int width, CodePointType type) {
        return width;
    }

    public static int mixAt(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCharPair(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCharReverse(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixCodePoint(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixKeys(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int mixPair(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int mixReverse(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int offset(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int offset(short key, short key2, short key3, int index, int width) {
        return width;
    }

    public static int offsetChar(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int scaleChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, CodePointType type) {
        return type.encode(width);
    }

    public static int shift(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int shiftChar(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int unmask(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int unscramble(short key, int index, int width, short key2, CodePointType type) {
        return type.encode(width);
    }

    public static int unshift(short key, short key2, int index, int width, CodePointType type) {
        return type.encode(width);
    }
}
