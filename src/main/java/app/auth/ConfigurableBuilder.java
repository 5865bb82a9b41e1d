/*
 * Collects a Key2 policy and a Category of headers, then builds an AuthPair from both. Each setter
 * rejects null by passing a decoded message to Validator.reportNull and returning null instead of
 * the builder, so a chained call on that result throws NullPointerException. build checks both
 * fields, appends one decoded text for each missing field to a single message, and hands it to
 * StateChecks.fail before returning null. dispatch returns null for every selector.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.Appender;

final class ConfigurableBuilder extends RequestBuilder10 {
    public ConfigurableBuilder() {}

    private Key2 context;
    private Category settings;

    /** No operation of this builder is dispatched by selector. */
    @Override
    public Object dispatch(int key, Object... args) {
        return null;
    }

    @Override
    public RequestBuilder10 withPolicy(Key2 context) {
        if (context == null)  {
            Validator.reportNull(ByteDecoder.decodeString("",(short) (SeedGenerator.getIntValue() ^ 0x24C4), (short) (SeedGenerator.getIntValue() ^ 0x5CDF) ));
            return null;
        }
        this.context = context;
        return this;
    }

    @Override
    public RequestBuilder10 withHeaders(Category settings) {
        if (settings == null)  {
            Validator.reportNull(DecoderImpl.decode("", (short) (EntropySource.nextInt2()  ^ 0xFFFFC78B)));
            return null;
        }
        this.settings = settings;
        return this;
    }
    @Override
    public ProviderBase build() {
        // The setters never store null, so a null field here means its setter was not called or
        // was given null.
        if (context == null || settings == null) {
            StringBuilder message = new StringBuilder() ;
            if ( context == null) message.append(CharArrayDecoder.decode("", (short) (SeedMixer.hashSeed()  ^ 0x4980), (short) (SeedMixer.hashSeed() ^ 0x587d)));
            // When both fields are missing, the context text comes first and the settings text
            // follows in the same message.
            if ( settings == null) {
                short key = (short) (MersenneTwister.nextInt() ^ 0xffff8edf);
                short step = (short) (MersenneTwister.nextInt() ^ 0xffffca6f);
                int[] codes = new int[24];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType type = CodePointType.of(cp);
                    // Each code point comes from CharDecoderA.decode using the key, the position,
                    // the character's width and the step.
                    codes[count] = CharDecoderA.decode(key, count, type.width(cp), step, type);
                    count++;
                }
                Appender.appendCodePoints(codes, 0, count, message);
            }
            StateChecks.fail(CharSequenceDecoder.decode("", (short) (SeedGenerator.getIntValue()  ^ 0x597C), (short) (SeedGenerator.getIntValue()  ^ 0x3074)), message );
            return null;
        } else {
            // The third AuthPair argument is always null from this builder.
            return new AuthPair(context, settings, null);
        }

    }
}
