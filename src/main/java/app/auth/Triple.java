/*
 * Holds three final KeyEncoding parts, exposed as the prefix, payload and suffix of a
 * PacketEncoder. equals and hashCode use only those three parts, and toString interleaves them
 * with text assembled from code points.
 */
package app.auth;

import unnamed.KeyEncoding;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;
import unnamed.Appender;

final class Triple extends PacketEncoder {
    private final KeyEncoding first;
    private final KeyEncoding second;
    private final KeyEncoding third;

    private Triple(KeyEncoding first, KeyEncoding second, KeyEncoding third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The marker argument is ignored. This public constructor only forwards the three parts to the
     * private one, without null checks.
     */
    public Triple(KeyEncoding first, KeyEncoding second, KeyEncoding third, AccessMarker marker) {
        this(first, second, third);
    }

    @Override
    public KeyEncoding getPrefix() {
        return first;
    }

    @Override
    public KeyEncoding getPayload() {
        return second;
    }

    @Override
    public KeyEncoding getSuffix() {
        return third;
    }

    @Override
    public boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        // Any PacketEncoder, not just a Triple, compares equal when its three getters return equal
        // parts. A null part here throws NullPointerException.
        if (x instanceof PacketEncoder) {
            PacketEncoder that = (PacketEncoder) x;
            return this.first.equals(that.getPrefix())
                && this.second.equals(that.getPayload())
                && this.third.equals(that.getSuffix());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-XOR hash over the three parts in order, so swapping parts changes the result.
        // Example: a first part hashing to 3 gives 1000003 ^ 3 = 1000000 before the multiply, and
        // products overflow and wrap as int arithmetic does.
        int h = 1000003;
        h ^= first.hashCode();
        h *= 1000003;
        h ^= second.hashCode();
        h *= 1000003;
        h ^= third.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The string is label text, then first, a second label, second, a separator from
        // FieldNameTable, third, and closing text. Each label is built from code points mapped
        // through CharMapper with its own seed.
        StringBuilder builder = new StringBuilder();
        short seed = (short) (BitConstantsF.getIntValue() ^ 0xffffe585);
        int[] codePoints = new int[16];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[length] = CharDecoderD.decode(seed, length, mapper.width(codePoint), mapper);
            length++;
        }
        Appender.appendCodePoints(codePoints, 0, length, builder);
        builder.append(first);
        short secondSeed = (short) (BitConstants.getIntValue() ^ 0x2353);
        short secondStep = (short) (BitConstants.getIntValue() ^ 0x4f7a);
        int[] secondCodePoints = new int[16];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            secondCodePoints[secondLength] = CharDecoder.computeShiftedCode(secondSeed, secondLength, mapper.width(codePoint), secondStep, mapper);
            secondLength++;
        }
        Appender.appendCodePoints(secondCodePoints, 0, secondLength, builder);
        // tail is the same builder as builder, since append returns it. KeyErrors.appendAndBuild
        // appends the closing text to it and yields the final String.
        StringBuilder tail = builder.append(second)
                .append(FieldNameTable.decodeText("", (short) (KeyProvider5.getIntValue() ^ 0xffffb774), (short) (KeyProvider5.getIntValue() ^ 0xffff8a45)))
                .append(third);
        short lastSeed = (short) (RandomGenerator.seedInt() ^ 0x6cac);
        short lastStep = (short) (RandomGenerator.seedInt() ^ 0x63e0);
        int[] lastCodePoints = new int[1];
        CodePointIterator lastIterator = new CodePointIterator("");
        int lastLength = 0;
        while (lastIterator.hasNext()) {
            int codePoint = lastIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            lastCodePoints[lastLength] = CharDecoder.computeCode(lastSeed, lastLength, mapper.width(codePoint), lastStep, mapper);
            lastLength++;
        }
        return KeyErrors.appendAndBuild(lastCodePoints, 0, lastLength, tail);
    }
}
