/*
 * Collects nine collaborators through chained setters and builds a ResultHandler4 from them once
 * all are present. Each setter stores a non-null argument and returns this; for a null argument it
 * decodes a message, passes it to ArgumentErrors or StringHelper, and returns null instead of
 * this. build rechecks all nine fields, and when any is unset it appends a decoded piece for each
 * missing one into a single buffer, reports that buffer with a decoded header through BuildErrors
 * and returns null. Setters may come in any order, but each must receive a non-null value before
 * build can succeed.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.AuthenticatorSelector;
import unnamed.AccountSelector;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.RetryPolicy;
import unnamed.StringHelper;

final class PipelineBuilder extends RequestBuilder24 {
    /**
     * Each field is filled by exactly one setter: loader by withTimeout, executor by withLogger,
     * source by withInterceptor, cache by withBody, successHandler by onSuccess, policy by
     * withHeaders, scheduler by withAuth, config by withCache and listener by withRetryPolicy.
     */
    private UafSession loader;

    private AccountSelector executor;

    private AuthenticatorSelector source;

    private ComponentFactory cache;

    private Consumer<RegistrationPolicy> successHandler;

    private RequestHandler policy;

    private EntrySource scheduler;

    private RegistrationOptions config;

    private RetryPolicy listener;

    public PipelineBuilder() {}

    @Override
    public RequestBuilder24 withTimeout(final UafSession loader) {
        if (loader != null) {
            this.loader = loader;
            return this;
        }
        // The key is XorSeeds' value XOR a constant, cut to a short; if report returns normally
        // the caller gets null, so a further chained call on it would throw NullPointerException.
        ArgumentErrors.report(TextDecoder.decode("", (short) (XorSeeds.value() ^ 0x4d5e)));
        return null;
    }

    @Override
    public RequestBuilder24 withAuth(final EntrySource scheduler) {
        if (scheduler != null) {
            this.scheduler = scheduler;
            return this;
        }
        // codePoints must hold every code point the reader yields, or the store below throws
        // ArrayIndexOutOfBoundsException; the key is CipherSeeds' value XOR a constant, cut to a
        // short.
        short key = (short) (CipherSeeds.value() ^ 0x7384);
        int[] codePoints = new int[19];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = XorTable.VALUES;
            // Because + binds tighter than ^, the subtracted amount is table[count % table.length]
            // ^ (key + count); the modulo wraps the index, so text longer than the table reuses
            // its entries.
            codePoints[count] = codec.encode(value - (table[count % table.length] ^ key + count));
            count++;
        }
        // Only the first count entries are reported, so unused array slots never reach the
        // message.
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public RequestBuilder24 withLogger(final AccountSelector executor) {
        if (executor != null) {
            this.executor = executor;
            return this;
        }
        // Same null path as withTimeout, decoded through MessageDecoder with a
        // KeyProvider5-derived key.
        ArgumentErrors.report(MessageDecoder.decode("", (short) (KeyProvider5.getIntValue() ^ 0xfffffcbd)));
        return null;
    }

    @Override
    public RequestBuilder24 withInterceptor(final AuthenticatorSelector source) {
        if (source != null) {
            this.source = source;
            return this;
        }
        short key = (short) (ShiftSeeds.value() ^ 0x7f1b);
        int[] codePoints = new int[26];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // CharDecoderD gets the ShiftSeeds-derived key, the position and the input width for
            // each code point.
            codePoints[count] = CharDecoderD.decode(key, count, codec.width(codePoint), codec);
            count++;
        }
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public RequestBuilder24 withCache(final RegistrationOptions config) {
        if (config != null) {
            this.config = config;
            return this;
        }
        // Same null path as withTimeout, decoded through ValueDecoder.
        ArgumentErrors.report(ValueDecoder.decode("", (short) (XorSeeds.value() ^ 0x266e)));
        return null;
    }

    @Override
    public RequestBuilder24 onSuccess(final Consumer<RegistrationPolicy> successHandler) {
        if (successHandler != null) {
            this.successHandler = successHandler;
            return this;
        }
        short key = (short) (DecodeSeeds.value() ^ 0x6eec);
        int[] codePoints = new int[14];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // CharDecoder receives the same key twice, together with the position and the input
            // width.
            codePoints[count] = CharDecoder.decode(key, key, count, codec.width(codePoint), codec);
            count++;
        }
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public RequestBuilder24 withHeaders(final RequestHandler policy) {
        if (policy != null) {
            this.policy = policy;
            return this;
        }
        short key = (short) (KeyProvider5.getIntValue() ^ 0xfffffeaf);
        // Key and step both come from the same KeyProvider5 value, each XORed with its own
        // constant.
        short step = (short) (KeyProvider5.getIntValue() ^ 0xffff8d44);
        int[] codePoints = new int[17];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Multiplication comes first, then XOR, so the subtracted amount is (count * step) ^
            // key; at count 0 the output is width minus key.
            codePoints[count] = codec.encode(codec.width(codePoint) - (count * step ^ key));
            count++;
        }
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public RequestBuilder24 withRetryPolicy(final RetryPolicy listener) {
        if (listener != null) {
            this.listener = listener;
            return this;
        }
        short key = (short) (CipherSeeds.value() ^ 0x76bb);
        short step = (short) (CipherSeeds.value() ^ 0x7c15);
        int[] codePoints = new int[46];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = XorTable.VALUES;
            // Evaluates as table[count % table.length] ^ ((count * step) + key); at count 0 that
            // is table[0] ^ key, subtracted from the width.
            codePoints[count] = codec.encode(value - (table[count % table.length] ^ count * step + key));
            count++;
        }
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public RequestBuilder24 withBody(final ComponentFactory cache) {
        if (cache != null) {
            this.cache = cache;
            return this;
        }
        short key = (short) (XorSeeds.value() ^ 0x7f95);
        int[] codePoints = new int[18];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // decode the embedded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.width(codePoint);
            short[] table = XorTable.VALUES;
            // Here the masked value is added, not subtracted: key + key + count is summed before
            // the XOR, so at count 0 the output is (table[0] ^ (key + key)) + width.
            codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count) + value);
            count++;
        }
        StringHelper.report(0, count, codePoints);
        return null;
    }

    @Override
    public AbstractAuthCallback build() {
        // The combined condition means the per-field checks below run only when at least one of
        // the nine fields is still null.
        if (this.loader == null || this.executor == null || this.source == null || this.cache == null
                || this.successHandler == null || this.policy == null || this.scheduler == null
                || this.config == null || this.listener == null) {
            // Checking does not stop at the first gap: pieces follow field declaration order, so
            // several missing fields yield concatenated pieces in one report.
            StringBuilder sb = new StringBuilder();
            // each missing field appends its decoded name
            if (this.loader == null) {
                short key = (short) (OffsetSeeds.value() ^ 0xffffcdbe);
                short step = (short) (OffsetSeeds.value() ^ 0xffffd3a3);
                int[] codePoints = new int[27];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // decodeShifted takes key and step separately, both derived from the same
                    // OffsetSeeds value.
                    codePoints[count] = CharDecoderF.decodeShifted(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            if (this.executor == null) {
                short key = (short) (ShiftSeeds.value() ^ 0x3a20);
                short step = (short) (ShiftSeeds.value() ^ 0x186e);
                int[] codePoints = new int[16];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoderA.decode(key, count, codec.width(codePoint), step, codec);
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            if (this.source == null) {
                // LabelDecoder returns a finished String, so this branch needs no code point
                // buffer.
                sb.append(LabelDecoder.decode("",
                        (short) (MixSeeds.value() ^ 0xffffd28f), (short) (MixSeeds.value() ^ 0xfffff68a)));
            }
            if (this.cache == null) {
                sb.append(PhraseDecoder.decode("", (short) (CipherSeeds.value() ^ 0x3922),
                        (short) (CipherSeeds.value() ^ 0x37d2)));
            }
            if (this.successHandler == null) {
                short key = (short) (KeyProvider5.getIntValue() ^ 0xffffb7ba);
                int[] codePoints = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // key ^ count varies per position: at count 0 it is key itself, at count 1 key
                    // with its lowest bit flipped.
                    codePoints[count] = codec.encode(codec.width(codePoint) - (key ^ count));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            if (this.policy == null) {
                short key = (short) (ConstantProvider.nextInt2() ^ 0xffffbf09);
                int[] codePoints = new int[13];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // decodeMixed receives the key twice, along with the position and the width.
                    codePoints[count] = CharDecoderF.decodeMixed(key, key, count, codec.width(codePoint), codec);
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            if (this.scheduler == null) {
                sb.append(WordDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffdf1c),
                        (short) (ConstantProvider.nextInt2() ^ 0xffffdc88)));
            }
            if (this.config == null) {
                // Unlike the two-key decoders above, TokenDecoder takes a single key.
                sb.append(TokenDecoder.decode("", (short) (ConstantProvider.nextInt2() ^ 0xffffd96d)));
            }
            if (this.listener == null) {
                short key = (short) (CipherSeeds.value() ^ 0x2c1d);
                short step = (short) (CipherSeeds.value() ^ 0x3e4e);
                int[] codePoints = new int[42];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Added, not subtracted: at count 0 the output is key + width, because count *
                    // step is 0.
                    codePoints[count] = codec.encode((count * step ^ key) + codec.width(codePoint));
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, sb);
            }
            // The decoded header and the collected buffer go to BuildErrors as separate arguments,
            // and build then returns null.
            BuildErrors.report(HeaderDecoder.decode("",
                    (short) (CipherSeeds.value() ^ 0x7b10)), sb);
            return null;
        }
        // Passes the fields in declaration order, loader first and listener last.
        return new ResultHandler4(loader, executor, source, cache, successHandler, policy, scheduler, config, listener);
    }


    @Override
    public Object invoke(int n, Object... args) {
        return null;
    }
}
