/*
 * Builder that collects attestation credentials, a key statement and an options encoding, then has
 * build create a Descriptor3 from them. credentials is the one required input. withSource with
 * null reports a decoded message and returns null instead of the builder, and build without
 * credentials also reports a message and returns null. withKey and withHandle accept null and
 * simply store it.
 */
package app.auth;

import unnamed.KeyEncoding;
import unnamed.StringHelper;
import unnamed.CharDecoderE;

final class RequestBuilder39 extends ChainBuilder {
    private KeyEncoding options;
    private AttestationInfo credentials;
    private AttestationStatement transport;

    public RequestBuilder39() {}

    @Override
    public ChainBuilder withSource(AttestationInfo credentials) {
        if (credentials == null) {
            // Decodes an embedded string one code point at a time.
            short key = (short) (MersenneTwister.nextInt() ^ 0xffff9012);
            int[] codePoints = new int[31];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = CharDecoderE.decodeAt(key, count, mapper.width(codePoint), mapper);
                count++;
            }
            StringHelper.reportNull(0, count, codePoints);
            // Callers chaining on this result receive null, and any credentials set earlier stay
            // in place.
            return null;
        } else {
            this.credentials = credentials;
        }

        return this;
    }

    @Override
    public ChainBuilder withKey(AttestationStatement key) {
        this.transport = key;
        return this;
    }

    @Override
    public ChainBuilder withHandle(KeyEncoding options) {
        this.options = options;
        return this;
    }

    @Override
    public TlvRequest build() {
        if (this.credentials == null) {
            String name = PairDecoder.decode("",
                    (short) (SeedGenerator.getIntValue() ^ 0x351f), (short) (SeedGenerator.getIntValue() ^ 0x7e4c));
            // Decodes an embedded string one code point at a time.
            short key = (short) (SeedMixer.hashSeed() ^ 0x1c0e);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.width(codePoint);
                short[] table = DecodeTable.KEYS;
                // + binds tighter than ^, so each position subtracts table[count % table.length] ^
                // (key + count) from the mapped value.
                codePoints[count] = mapper.encode(value - (table[count % table.length] ^ key + count));
                count++;
            }
            // The decoded message and the decoded name both go to Diagnostics.report before null
            // is returned.
            Diagnostics.report(new String(codePoints, 0, count), name);
            return null;
        }
        
        // This builder always passes null as the fourth Descriptor3 argument. options and
        // transport are also null if their setters were never called.
        return new Descriptor3(this.credentials, this.options, this.transport, null);
    }
}
