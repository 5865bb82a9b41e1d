/*
 * Holds an attestation statement in final fields: an authenticator-data value plus three parts
 * (fullBasic, surrogateBasic, ecdaa), and the null checks show each of those three may be null.
 * equals works against any AttestationStatement through its getters, so an instance of another
 * subclass with the same values compares equal. hashCode mixes the same four fields, so equal
 * objects hash alike. toString interleaves the field values with label texts that are decoded at
 * call time.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.Appender;

final class ConnectionState extends AttestationStatement {

    private final BiometricTlvRequest authenticatorData;

    private final TlvMessage2 fullBasic;

    private final TlvValue surrogateBasic;

    private final TlvWrapper ecdaa;

    ConnectionState(final BiometricTlvRequest authenticatorData,
                            final TlvMessage2 fullBasic, final TlvValue surrogateBasic,
                            final TlvWrapper ecdaa) {
        this.authenticatorData = authenticatorData;
        this.fullBasic = fullBasic;
        this.surrogateBasic = surrogateBasic;
        this.ecdaa = ecdaa;
    }

    @Override
    public BiometricTlvRequest getAuthenticatorData() {
        return authenticatorData;
    }

    @Override
    public TlvMessage2 getFullBasic() {
        return fullBasic;
    }

    @Override
    public TlvValue getSurrogateBasic() {
        return surrogateBasic;
    }

    @Override
    public TlvWrapper getEcdaa() {
        return ecdaa;
    }

    @Override
    public boolean equals(final Object o) {
        // The result starts true for the same reference, so fields are compared only for distinct
        // objects.
        boolean result = o == this;
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!result && o instanceof AttestationStatement) {
            final AttestationStatement as = (AttestationStatement) o;
            // authenticatorData is compared by calling its equals directly, so it must be non-null
            // here; each other part matches when both sides are null or when the two are equal.
            result = this.authenticatorData.equals(as.getAuthenticatorData())
                    && (this.fullBasic == null ? as.getFullBasic() == null
                            : this.fullBasic.equals(as.getFullBasic()))
                    && (this.surrogateBasic == null ? as.getSurrogateBasic() == null
                            : this.surrogateBasic.equals(as.getSurrogateBasic()))
                    && (this.ecdaa == null ? as.getEcdaa() == null
                            : this.ecdaa.equals(as.getEcdaa()));
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 1_000_003 between fields, and each field's hash is
        // XORed in, with a null part adding 0. With an authenticatorData hash of 0 and the other
        // three parts null, the result is 1_000_003 to the fourth power, wrapped to 32 bits; int
        // overflow only wraps the bits.
        int result = this.authenticatorData.hashCode() ^ 1_000_003;
        result = 1_000_003 * result;
        result = result
                ^ (this.fullBasic == null ? 0 : this.fullBasic.hashCode());
        result = 1_000_003 * result;
        result = result
                ^ (this.surrogateBasic == null ? 0
                        : this.surrogateBasic.hashCode());
        result = 1_000_003 * result;
        result = result ^ (this.ecdaa == null ? 0 : this.ecdaa.hashCode());
        return result;
    }

    @Override
    public String
           toString() {
        final StringBuilder builder = new StringBuilder();
        // The label texts are stored encoded and decoded code point by code point.
        final short key = (short) (SaltKey.value() ^ 0xffffe3b9);
        // The buffer holds up to 42 decoded code points; length counts the slots the loop filled,
        // and only that prefix is appended.
        final int[] codePoints = new int[42];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            final int codePoint = reader.next();
            final GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each code point is decoded from the key, its position in the label and its width, as
            // reported by the GlyphMapper chosen for it.
            codePoints[length] = CharDecoderD.decode(key, length, mapper.width(codePoint), mapper);
            length++;
        }
        Appender.append(codePoints, 0, length, builder);
        builder.append(this.authenticatorData);
        final short firstKey = (short) (BaseKey.value() ^ 0xffffa8b3);
        final short secondKey = (short) (BaseKey.value() ^ 0xffffb3b7);
        // The second label uses two keys, a 31-slot buffer and CharDecoder in place of
        // CharDecoderD, but follows the same read-decode-append steps.
        final int[] moreCodePoints = new int[31];
        final CodePointReader moreReader = new CodePointReader("");
        int moreLength = 0;
        while (moreReader.hasMore()) {
            final int codePoint = moreReader.next();
            final GlyphMapper mapper = GlyphMapper.of(codePoint);
            moreCodePoints[moreLength] = CharDecoder.decode(firstKey, moreLength, mapper.width(codePoint), secondKey, mapper);
            moreLength++;
        }
        Appender.append(moreCodePoints, 0, moreLength, builder);
        // Each remaining label is decoded in one call and chained between fields; a null part
        // appends the text null, as StringBuilder.append(Object) does.
        return builder.append(this.fullBasic)
                .append(TextDecoder.decode("",
                        (short) (SaltKey.value() ^ 0xffffd04a), (short) (SaltKey.value() ^ 0xffff9716)))
                .append(this.surrogateBasic)
                .append(LabelDecoder.decode("",
                        (short) (BaseKey.value() ^ 0xffff9830), (short) (BaseKey.value() ^ 0xffffad7b)))
                .append(this.ecdaa)
                .append(MessageDecoder.decode(" ", (short) (MaskKey.value() ^ 0x59d),
                        (short) (MaskKey.value() ^ 0x76d0))).toString();
    }

}
