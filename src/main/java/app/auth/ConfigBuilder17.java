/*
 * Builder that gathers an int, three booleans and three required references, then produces a
 * KeyGenConfig. Every public setter and build call dispatch75 with a fixed token, and the switch
 * picks the action from that token. The flags byte records which primitive values were set
 * explicitly, one bit each: 1 for count, 2 for enabled, 4 for verbose, 8 for strict. A null
 * reference is rejected at the setter. build succeeds only when all four bits are set and all
 * three references are present; otherwise it describes what is missing and calls StateChecks.fail.
 */
package app.auth;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.DescribedApi;
import unnamed.Enrollment;
import unnamed.Appender;

final class ConfigBuilder17
        extends RequestOptionsBuilder {
    /**
     * Bit set of assigned primitive fields; build compares it against 0xf, so a primitive left at
     * its default still counts as unset.
     */
    private byte flags;
    private int count;
    private boolean enabled;
    /**
     * These three references start null and must all be set before build can succeed.
     */
    private TokenInfo target;
    private AccountRegistry handler;
    private Enrollment listener;
    private boolean verbose;
    private boolean strict;

    /**
     * Starts with flags 0 and null references, so build fails until every value has been supplied.
     */
    public ConfigBuilder17() {}

    /**
     * Copies all seven values from an existing ExecutionContext, so the resulting builder can
     * build at once if the copied references are non-null.
     */
    public ConfigBuilder17(ExecutionContext fetcherSettings) {
        count = fetcherSettings.getState();
        enabled = fetcherSettings.isEnabled();
        target = fetcherSettings.getSession();
        handler = fetcherSettings.getChannel();
        listener = fetcherSettings.getRequest();
        verbose = fetcherSettings.isActive();
        strict = fetcherSettings.isReady();
        // The copied primitives count as assigned, so all four bits are set.
        flags = 0xf;
    }

    // the action is chosen by the token modulo a runtime key
    private Object dispatch75(int token, Object... outer) {
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            // The argument must be an Integer: any other type throws ClassCastException, and a
            // call with no arguments throws ArrayIndexOutOfBoundsException.
            case 1: {
                count = ((Integer) outer[0]);
                flags |= 1;
                return this;
            }
            case 2: {
                // Example: if only the int and the enabled flag were set, flags is 0x3, not 0xf,
                // so the builder falls through to the error path even when all references are
                // present.
                if (flags == 0xf && target != null && handler != null && listener != null)
                    return new KeyGenConfig(count, enabled, target, handler, listener, verbose, strict);
                // describe each property that has not been set
                StringBuilder sb = new StringBuilder();
                // Each missing item adds one piece of text to sb, checked in this order: bit 1,
                // bit 2, target, handler, listener, bit 4, bit 8. The message therefore lists
                // every gap, not just the first.
                if ((flags & 1) == 0) {
                    short k1 = (short) (RandomSource.nextInt() ^ 0xffffeee7);
                    short k2 = (short) (RandomSource.nextInt() ^ 0xffffe609);
                    // The array length caps how many code points the loop can write, and n counts
                    // how many were actually decoded before they are appended.
                    int[] chars = new int[19];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharMapper mapper = CharMapper.of(cp);
                        chars[n] = CharDecoderA.decode(k1, n, mapper.width(cp), k2, mapper);
                        n++;
                    }
                    Appender.appendCodePoints(chars, 0, n, sb);
                }
                if ((flags & 0x2) == 0)
                    sb.append(ReflectionHelper.decodeString("", (short)(RandomGenerator.seedInt() ^ 32565), (short)(RandomGenerator.seedInt() ^ 7613)));
                if (target == null)
                    sb.append(ByteDecoder.decodeString("", (short)(EntropySource.nextInt2() ^ -535), (short)(EntropySource.nextInt2() ^ -29847)));
                if (handler == null)
                    sb.append(ReflectionUtil.decodeName("", (short)(SeedSource.nextInt3() ^ 4626)));
                if (listener == null) {
                    short k = (short) (SeedGenerator.getIntValue() ^ 0x625d);
                    int[] chars = new int[15];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharMapper mapper = CharMapper.of(cp);
                        chars[n] = CharDecoder.decode(k, k, n, mapper.width(cp), mapper);
                        n++;
                    }
                    Appender.appendCodePoints(chars, 0, n, sb);
                }
                if ((flags & 0x4) == 0) {
                    short k1 = (short) (RandomGenerator.seedInt() ^ 0x13be);
                    short k2 = (short) (RandomGenerator.seedInt() ^ 0x3798);
                    int[] chars = new int[22];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharMapper mapper = CharMapper.of(cp);
                        chars[n] = DescribedApi.decode(k1, n, mapper.width(cp), k2, mapper);
                        n++;
                    }
                    Appender.appendCodePoints(chars, 0, n, sb);
                }
                if ((flags & 0x8) == 0) {
                    short k = (short) (RandomSource.nextInt() ^ 0xffffba8d);
                    int[] chars = new int[16];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CharMapper mapper = CharMapper.of(cp);
                        chars[n] = mapper.encode((k ^ n) + mapper.width(cp));
                        n++;
                    }
                    Appender.appendCodePoints(chars, 0, n, sb);
                }
                // The text sb has gathered is passed to StateChecks.fail with a decoded prefix.
                // The null below is returned only if fail returns normally.
                StateChecks.fail(
                        StringDecryptorF.decodeString("", (short)(SeedSource.nextInt3() ^ 21167), (short)(SeedSource.nextInt3() ^ 10159)), sb
                );
                return null;
            }
            case 3: {
                // The object must be a Boolean; unboxing a null Boolean throws
                // NullPointerException before the flag bit is set.
                enabled = ((Boolean) outer[0]);
                flags |= 2;
                return this;
            }
            case 4: {
                verbose = ((Boolean) outer[0]);
                flags |= 4;
                return this;
            }
            case 5: {
                strict = ((Boolean) outer[0]);
                flags |= 8;
                return this;
            }
            case 6: {
                // A non-null value is stored and the builder is returned for chaining. A null is
                // reported through StringHelper.rejectNull with a decoded name, and target is left
                // unchanged.
                TokenInfo t = (TokenInfo) outer[0];
                if (t != null) {
                    target = t;
                    return this;
                }
                short k = (short) (SeedGenerator.getIntValue() ^ 24942);
                int[] chars = new int[13];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharMapper mapper = CharMapper.of(cp);
                    chars[n] = CharDecoderE.decode(k, n, mapper.width(cp), mapper);
                    n++;
                }
                StringHelper.rejectNull(0, n, chars);
                return null;
            }
            case 7: {
                // Same pattern as the target case: a null AccountRegistry is reported and leaves
                // handler untouched.
                AccountRegistry k = (AccountRegistry) outer[0];
                if (k != null) {
                    handler = k;
                    return this;
                }
                short k1 = (short) (MersenneTwister.nextInt() ^ -23751);
                short k2 = (short) (MersenneTwister.nextInt() ^ -7245);
                int[] chars = new int[17];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CharMapper mapper = CharMapper.of(cp);
                    chars[n] = mapper.encode(mapper.width(cp) - (n * k2 ^ k1));
                    n++;
                }
                StringHelper.rejectNull(0, n, chars);
                return null;
            }
            case 8: {
                // For a null Enrollment, this case calls Validator.validate with decoded text
                // instead of rejectNull; listener stays unchanged either way.
                Enrollment s = (Enrollment) outer[0];
                if (s != null) {
                    listener = s;
                    return this;
                }
                Validator.validate(
                        ChunkReader.decodeText("", (short)(RandomGenerator.seedInt() ^ 14907))
                );
                return null;
            }
        }
        return null;
    }

    /**
     * Exposes the whole switch, so any caller that has a token can reach the same cases as the
     * typed setters.
     */
    @Override
    public final Object dispatch(int i, Object... a) {
        return dispatch75(i, a);
    }

    /**
     * Each setter casts the switch result. If the call hits a null-rejection path that returns
     * normally, the caller gets null instead of the builder.
     */
    @Override
    public final RequestOptionsBuilder setExtensions(Enrollment o) {
        return (RequestOptionsBuilder) dispatch75(92680, o);
    }

    @Override
    public final RequestOptionsBuilder setRequireResidentKey(boolean o) {
        return (RequestOptionsBuilder) dispatch75(211412, o);
    }

    @Override
    public final RequestOptionsBuilder setStrict(boolean o) {
        return (RequestOptionsBuilder) dispatch75(156389, o);
    }

    @Override
    public final RequestOptionsBuilder setTarget(TokenInfo o) {
        return (RequestOptionsBuilder) dispatch75(237478, o);
    }

    @Override
    public final RequestOptionsBuilder setAuthenticatorSelection(AccountRegistry o) {
        return (RequestOptionsBuilder) dispatch75(141911, o);
    }

    @Override
    public final RequestOptionsBuilder setRequireUserVerification(boolean o) {
        return (RequestOptionsBuilder) dispatch75(220099, o);
    }

    @Override
    public final RequestOptionsBuilder setTimeout(int o) {
        return (RequestOptionsBuilder) dispatch75(136113, o);
    }

    /**
     * The KeyGenConfig from the successful build path is returned as an ExecutionContext. The
     * failure path yields null if StateChecks.fail returns.
     */
    @Override
    public final ExecutionContext build() {
        return (ExecutionContext) dispatch75(83986);
    }
}
