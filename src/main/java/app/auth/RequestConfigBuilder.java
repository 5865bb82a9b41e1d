/*
 * Gathers the parts of a RecordEnvelope: a retry count, five KeyEncoding values and an Alias.
 * These are validated when getOptions builds the envelope. Retry count, scheme, readTimeout,
 * headers and proxy are required, while connectTimeout and host may stay null. The cases storing
 * scheme, readTimeout, headers and proxy report an error instead of storing null, and every
 * successful setter returns this. Each public method passes a fixed code to dispatch, which
 * reduces it modulo a KeyStream-derived value and hands unmatched remainders to
 * RequestBuilder18.invoke.
 */
package app.auth;

import unnamed.Appender;
import unnamed.Appender2;
import unnamed.CharDecoder;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class RequestConfigBuilder extends RequestBuilder18 {
    private int retryCount;
    private KeyEncoding connectTimeout;
    private KeyEncoding readTimeout;
    private Alias headers;
    private KeyEncoding host;
    private KeyEncoding proxy;
    private KeyEncoding scheme;
    /**
     * Records in its RETRY_COUNT_SET bit that a retry count was supplied, since the int field
     * alone cannot tell 0 from unset.
     */
    private byte initFlags;
    private static final byte RETRY_COUNT_SET = 1;

    public RequestConfigBuilder() {}

    // Routes each call by opcode; unknown opcodes go to the superclass.
    private Object dispatch(int opcode, Object... args) {
        // The remainder, not the raw code, is what the default case forwards to the superclass.
        int selector = opcode % (KeyStream.getIntValue() ^ 0x512bda34);
        switch (selector) {
            case 2: {
                Alias value = (Alias) args[0];
                // A non-null Alias is stored as headers; null instead builds a message and calls
                // StringHelper.fail, and null is returned if that call comes back.
                if (value != null) {
                    headers = value;
                    return this;
                }
                short seed = (short) (SeedProvider.getIntValue() ^ 0xffff95f0);
                short step = (short) (SeedProvider.getIntValue() ^ 0xfffff21c);
                int[] codes = new int[20];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = CharDecoder.decodeAt(seed, length, codec.width(ch), step, codec);
                    length++;
                }
                StringHelper.fail(0, length, codes);
                return null;
            }
            case 3:
                // Unboxes args[0], so a null Integer throws NullPointerException before the flag
                // bit is set.
                retryCount = (Integer) args[0];
                initFlags |= RETRY_COUNT_SET;
                return this;
            case 4: {
                // initFlags is compared with == rather than masked, so building needs it to hold
                // exactly the retry bit and no other.
                if (initFlags == RETRY_COUNT_SET && scheme != null && readTimeout != null && headers != null && proxy != null) {
                    // connectTimeout and host are passed through even when null, matching their
                    // absence from the check above.
                    return new RecordEnvelope(retryCount, connectTimeout, scheme, readTimeout, headers, proxy, host);
                }
                // Collects the names of the missing required values.
                StringBuilder errorBuilder = new StringBuilder();
                // Each missing required value appends its own fragment, in the order retry count,
                // scheme, readTimeout, headers, proxy; values that are present add nothing.
                if ((initFlags & RETRY_COUNT_SET) == 0) {
                    short seed = (short) (SeedOffset.getIntValue() ^ 0xffffca8d);
                    short step = (short) (SeedOffset.getIntValue() ^ 0xffff987e);
                    int[] codes = new int[19];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        // ShiftTable.VALUES is indexed by position modulo its length, so longer
                        // fragments reuse its entries cyclically.
                        short[] shifts = ShiftTable.VALUES;
                        codes[length] = codec.encode((shifts[length % shifts.length] ^ length * step + (seed + seed)) + code);
                        length++;
                    }
                    Appender.append(codes, 0, length, errorBuilder);
                }
                if (scheme == null) {
                    short seed = (short) (SeedMixer.hashSeed() ^ 0x6ed);
                    int[] codes = new int[7];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.encode(codec.width(ch) - (seed ^ length));
                        length++;
                    }
                    Appender.append(codes, 0, length, errorBuilder);
                }
                if (readTimeout == null) {
                    short seed = (short) (KeyStream.getIntValue() ^ 0xffffeed5);
                    int[] codes = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = CharDecoder.decodePair(seed, seed, length, codec.width(ch), codec);
                        length++;
                    }
                    Appender.append(codes, 0, length, errorBuilder);
                }
                if (headers == null)
                    errorBuilder.append(Helpers.decodeText("", (short) (SeedGenerator.getIntValue() ^ 20473),
                            (short) (SeedGenerator.getIntValue() ^ 14511)));
                if (proxy == null)
                    errorBuilder.append(TextDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x873)));
                // Builds a closing fragment and passes it with the collected text to
                // Appender2.finish; null is returned only if that call returns normally.
                short seed = (short) (SeedGenerator.getIntValue() ^ 0x1846);
                short step = (short) (SeedGenerator.getIntValue() ^ 0x7b6c);
                int[] codes = new int[28];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode((length * step ^ seed) + codec.width(ch));
                    length++;
                }
                Appender2.finish(codes, 0, length, errorBuilder);
                return null;
            }
            case 5: {
                KeyEncoding value = (KeyEncoding) args[0];
                if (value != null) {
                    scheme = value;
                    return this;
                }
                NullReporter.report(LabelDecoder.decode("", (short) (SeedBase.getIntValue() ^ 0xffffd43d)));
                return null;
            }
            case 6:
                // connectTimeout and host accept null without complaint, unlike the required
                // values.
                connectTimeout = (KeyEncoding) args[0];
                return this;
            case 7:
                host = (KeyEncoding) args[0];
                return this;
            case 8: {
                KeyEncoding value = (KeyEncoding) args[0];
                if (value != null) {
                    proxy = value;
                    return this;
                }
                short seed = (short) (SeedProvider.getIntValue() ^ 0xffffc566);
                short step = (short) (SeedProvider.getIntValue() ^ 0xfffff74b);
                int[] codes = new int[18];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode(codec.width(ch) - (length * step ^ seed));
                    length++;
                }
                StringHelper.fail(0, length, codes);
                return null;
            }
            case 9: {
                KeyEncoding value = (KeyEncoding) args[0];
                if (value != null) {
                    readTimeout = value;
                    return this;
                }
                NullReporter.report(ReflectiveInvoker15.decodeText("", (short) (SeedSource.nextInt3() ^ 17969)));
                return null;
            }
            default:
                // Unknown remainders go to RequestBuilder18.invoke with the reduced selector, not
                // the caller's original code.
                return super.invoke(selector, args);
        }
    }

    @Override
    public AppRequest getOptions() {
        // Runs validation and construction; the result is null when a required value is missing
        // and the reporting call returns.
        return (AppRequest) dispatch(176660, new Object[0]);
    }

    @Override
    public RequestBuilder18 setHandler(Alias headers) {
        return (RequestBuilder18) dispatch(266434, new Object[]{headers});
    }

    @Override
    public RequestBuilder18 setFilter(KeyEncoding filter) {
        return (RequestBuilder18) dispatch(130328, new Object[]{filter});
    }

    @Override
    public RequestBuilder18 setLimit(int retryCount) {
        // The int is boxed into args here and unboxed again by the dispatcher.
        return (RequestBuilder18) dispatch(8691, new Object[]{retryCount});
    }

    @Override
    public RequestBuilder18 setStart(KeyEncoding connectTimeout) {
        return (RequestBuilder18) dispatch(86886, new Object[]{connectTimeout});
    }

    @Override
    public RequestBuilder18 setEnd(KeyEncoding readTimeout) {
        return (RequestBuilder18) dispatch(246169, new Object[]{readTimeout});
    }

    @Override
    public RequestBuilder18 setPrefix(KeyEncoding scheme) {
        return (RequestBuilder18) dispatch(173765, new Object[]{scheme});
    }

    @Override
    public RequestBuilder18 setSort(KeyEncoding host) {
        return (RequestBuilder18) dispatch(249063, new Object[]{host});
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
