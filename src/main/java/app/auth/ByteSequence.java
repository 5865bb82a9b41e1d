/*
 * Wraps a byte array as a value with content-based equality, hashing and ordering. equals and
 * hashCode both go through Arrays over the same array, so they agree, and compareTo forwards to
 * compareBytes, which orders by length first and then by signed byte values.
 */
package app.auth;

import java.util.Arrays;

import unnamed.CharDecoderA;

public class ByteSequence implements Comparable {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(Object o) {
        return compareBytes((ByteSequence) o);
    }

    @Override
    public boolean equals(Object o) {
        return Arrays.equals(this.bytes, ((ByteSequence) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        // The builder is sized for two characters per byte. Each byte is formatted with a pattern
        // that is decoded again on every iteration using SeedSource keys.
        StringBuilder result = new StringBuilder(this.bytes.length * 2);
        byte[] source = this.bytes;
        int count = source.length;

        for (int position = 0; position < count; ++position) {
            byte b = source[position];
            short formatKey = (short) (SeedSource.nextInt3() ^ 0x6be);
            short formatStep = (short) (SeedSource.nextInt3() ^ 0x28d5);
            // The decoded pattern holds at most four code points.
            int[] format = new int[4];
            CodePointIterator formatChars = new CodePointIterator("");
            int formatLength = 0;
            while (formatChars.hasNext()) {
                int codePoint = formatChars.nextCodePoint();
                Alphabet alphabet = Alphabet.of(codePoint);
                format[formatLength] = CharDecoderA.decodeChars(formatKey, formatLength, alphabet.width(codePoint), formatStep, alphabet);
                formatLength++;
            }
            result.append(String.format(new String(format, 0, formatLength), b));
        }

        return result.toString();
    }

    public int compareBytes(ByteSequence other) {
        // A shorter array sorts first whatever its contents: {9} against {1,2} gives 1 - 2 = -1.
        int length = this.bytes.length - other.bytes.length;
        if (length != 0) {
            return length;
        } else {
            for (int k = 0; k < this.bytes.length; ++k) {
                // Bytes are signed, so (byte)0x80 against 0 gives -128 and sorts lower.
                length = this.bytes[k] - other.bytes[k];
                if (length != 0) {
                    return length;
                }
            }

            return 0;
        }
    }

}
