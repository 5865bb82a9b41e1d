/*
 * A fixed pair of a TlvCodec header and a KeyEncoding body, read through TlvRecord2's getHeader
 * and getBody. The constructor rejects null for both parts, so equals, hashCode and toString can
 * use them without null checks.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.KeyEncoding;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;
import unnamed.Appender;

final class AuthenticatorPair extends TlvRecord2 {
    private final TlvCodec codec;
    private final KeyEncoding encoding;

    public AuthenticatorPair(TlvCodec codec, KeyEncoding encoding) {
        // Each null check throws a NullPointerException with a decoded message before the field is
        // assigned, so no half-built pair can exist.
        if (codec == null) {
            throw new NullPointerException(MethodNameTable.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x29eb)));
        }
        this.codec = codec;
        if (encoding == null) {
            throw new NullPointerException(StringDecryptorF.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffed0c)));
        }
        this.encoding = encoding;
    }

    @Override
    public TlvCodec getHeader() {
        return codec;
    }

    @Override
    public KeyEncoding getBody() {
        return encoding;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The key is derived from a runtime value. Each code point the reader yields becomes one
        // decoded character in codePoints, in order, so index ends as the prefix length.
        short key = (short) (ConstantsC.nextInt() ^ 0xffffd173);
        int[] codePoints = new int[35];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            codePoints[index] = CharDecoderD.decodeAt(key, index, charCodec.width(codePoint), charCodec);
            index++;
        }
        Appender.append(codePoints, 0, index, builder);
        // The text is assembled as decoded prefix, codec, decoded separator, encoding, and then
        // the suffix decoded by the second loop.
        StringBuilder withFields = builder.append(codec)
                .append(TextDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x24c5),
                        (short) (SeedGenerator.getIntValue() ^ 0x1a4a))).append(encoding);
        short key1 = (short) (RandomGenerator.seedInt() ^ 0x7cc3);
        short key2 = (short) (RandomGenerator.seedInt() ^ 0x765c);
        int[] suffixCodePoints = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            suffixCodePoints[suffixIndex] = CharDecoderA.decodeAt(key1, suffixIndex, charCodec.width(codePoint), key2, charCodec);
            suffixIndex++;
        }
        // Appends suffix code points 0 to suffixIndex to withFields and returns the finished
        // string.
        return KeyErrors.appendAndBuild(suffixCodePoints, 0, suffixIndex, withFields);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TlvRecord2 counts as equal when its header and body equal this pair's codec and
        // encoding, compared through equals on this pair's fields.
        if (obj instanceof TlvRecord2) {
            TlvRecord2 promptSpec = (TlvRecord2) obj;
            if (!this.codec.equals(promptSpec.getHeader()) || !this.encoding.equals(promptSpec.getBody())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiplier 1000003. For example, codec hash 0 and encoding
        // hash 5 give 1000003 * 1000003, which wraps in int to -721379959, and XOR 5 then gives
        // -721379956.
        return ((this.codec.hashCode() ^ 1000003) * 1000003) ^ this.encoding.hashCode();
    }
}
