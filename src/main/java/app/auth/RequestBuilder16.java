/*
 * Collects connection options and builds a ConnectionSettings returned as RemoteConfig2. Each
 * public with method passes its value to dispatch with a selector code. The boolean options mark
 * themselves in the flags bitmask. The URI, RequestContext and RegistrationOptions setters reject
 * null by printing a message and returning null instead of the builder. build requires all four
 * boolean options and all three references; if any is missing it lists every missing part, hands
 * the list to MultiHeadLru.fail and returns null.
 */
package app.auth;

import java.net.URI;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.CharDecoderM;
import unnamed.RegistrationOptions;
import unnamed.RequestContext;
import unnamed.StringHelper;

final class RequestBuilder16 extends RequestBuilder46 {
    private boolean followRedirects;
    private boolean gzip;
    private RegistrationOptions proxy;
    private boolean keepAlive;
    /**
     * Bitmask of boolean options set so far: 0x01 gzip, 0x02 keepAlive, 0x04 strict, 0x08
     * followRedirects. build requires exactly 0x0F.
     */
    private byte flags;
    private RequestContext callback;
    private URI uri;
    private boolean strict;

    public RequestBuilder16() {
    }

    @Override
    public RequestBuilder46 withPolicy(RegistrationOptions policy) {
        return (RequestBuilder46) dispatch(246167, policy);
    }

    @Override
    public RemoteConfig2 build() {
        return (RemoteConfig2) dispatch(95572);
    }

    private Object dispatch(int what, Object... args) {
        // The case is the remainder of the selector after division by a value derived from
        // EntropySource.nextInt2().
        switch (what % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                this.gzip = (boolean) args[0];
                // The bit is kept apart from the value because false is a legitimate setting.
                // Setting an option twice leaves the bit set, and the last value wins.
                this.flags |= 0x01;
                return this;
            case 2:
                this.keepAlive = (boolean) args[0];
                this.flags |= 0x02;
                return this;
            case 3:
                this.followRedirects = (boolean) args[0];
                this.flags |= 0x08;
                return this;
            case 4: {
                // All four flags and every reference must be set; otherwise the missing parts are reported.
                if (flags != (byte) 0x0F || uri == null || callback == null || proxy == null) {
                    final StringBuilder sb = new StringBuilder();
                    // Each missing part appends its own text in a fixed order: uri, the flag bits
                    // 0x01, 0x02, 0x04, 0x08, then callback, then proxy. Every missing part is
                    // listed, not just the first.
                    if (uri == null) {
                        sb.append(ReflectUtil.decodeString("",
                                (short) (SeedMixer.hashSeed() ^ 0x6809),
                                (short) (SeedMixer.hashSeed() ^ 0x2d4)));
                    }
                    if ((flags & 0x01) == 0) {
                        short key1 = (short) (EntropySource.nextInt2() ^ 0xffff8559);
                        short key2 = (short) (EntropySource.nextInt2() ^ 0xffffa88b);
                        final int[] codePoints = new int[19];
                        CharCursor cursor = new CharCursor("");
                        int i2 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType type = CodePointType.of(nextChar);
                            codePoints[i2] = CharDecoder.decodeMixed(key1, i2, type.width(nextChar), key2, type);
                            i2++;
                        }
                        Appender.appendCodePoints(codePoints, 0, i2, sb);
                    }
                    if ((flags & 0x02) == 0) {
                        sb.append(SymbolDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0x763f), (short) (MaskSeed.value() ^ 0x2d2c)));
                    }
                    if ((flags & 0x04) == 0) {
                        short key = (short) (MaskSeed.value() ^ 0x534c);
                        final int[] codePoints = new int[28];
                        CharCursor cursor = new CharCursor("");
                        int i2 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType type = CodePointType.of(nextChar);
                            codePoints[i2] = type.encode(type.width(nextChar) - (key ^ i2));
                            i2++;
                        }
                        Appender.appendCodePoints(codePoints, 0, i2, sb);
                    }
                    if ((flags & 0x08) == 0) {
                        sb.append(SimpleDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0x77ec)));
                    }
                    if (callback == null) {
                        short key1 = (short) (KeyStream.getIntValue() ^ 0xffffbfc2);
                        short key2 = (short) (KeyStream.getIntValue() ^ 0xfffff005);
                        final int[] codePoints = new int[18];
                        CharCursor cursor = new CharCursor("");
                        int i2 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType type = CodePointType.of(nextChar);
                            codePoints[i2] = CharDecoderM.decode(key1, i2, type.width(nextChar), key2, type);
                            i2++;
                        }
                        Appender.appendCodePoints(codePoints, 0, i2, sb);
                    }
                    if (proxy == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xffffe53b);
                        final int[] codePoints = new int[15];
                        CharCursor cursor = new CharCursor("");
                        int i2 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointType type = CodePointType.of(nextChar);
                            codePoints[i2] = type.encode((key ^ i2) + type.width(nextChar));
                            i2++;
                        }
                        Appender.appendCodePoints(codePoints, 0, i2, sb);
                    }
                    // The collected description goes to MultiHeadLru.fail with a leading message,
                    // and build returns null rather than a partial object.
                    MultiHeadLru.fail(
                            ReflectionHelper3.decodeString("", (short) (KeyStream.getIntValue() ^ 0xfffff7e2),
                                    (short) (KeyStream.getIntValue() ^ 0xffffc8fc)),
                            sb);
                    return null;
                }
                // The constructor takes strict before followRedirects, which differs from the bit
                // order in flags.
                return new ConnectionSettings(uri, gzip, keepAlive, strict, followRedirects, callback, proxy);
            }
            case 5: {
                final RequestContext callback = (RequestContext) args[0];
                // A null context leaves the stored callback unchanged and returns null instead of
                // the builder, so a chained call receives null.
                if (callback != null) {
                    this.callback = callback;
                    return this;
                }
                short key = (short) (EntropySource.nextInt2() ^ 0xfffffe57);
                final int[] codePoints = new int[22];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    codePoints[i2] = CharDecoderE.decode(key, i2, type.width(nextChar), type);
                    i2++;
                }
                // Reports through StringHelper.printCodePoints instead of throwing; the builder's
                // state stays as it was.
                StringHelper.printCodePoints(0, i2, codePoints);
                return null;
            }
            case 6:
                this.strict = (boolean) args[0];
                this.flags |= 0x04;
                return this;
            case 7: {
                final RegistrationOptions proxy = (RegistrationOptions) args[0];
                // As with the callback, a null value keeps the previous proxy and returns null
                // instead of the builder.
                if (proxy != null) {
                    this.proxy = proxy;
                    return this;
                }
                short key1 = (short) (EntropySource.nextInt2() ^ 0xffff8420);
                short key2 = (short) (EntropySource.nextInt2() ^ 0xffff93d6);
                final int[] codePoints1 = new int[19];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    codePoints1[i2] = type.encode(type.width(nextChar) - (i2 * key2 ^ key1));
                    i2++;
                }
                StringHelper.printCodePoints(0, i2, codePoints1);
                return null;
            }
            case 8: {
                final URI uri = (URI) args[0];
                // A null URI keeps any earlier URI, prints a message and returns null rather than
                // the builder.
                if (uri != null) {
                    this.uri = uri;
                    return this;
                }
                short key = (short) (ShiftSeed.value() ^ 0x6dc8);
                final int[] codePoints2 = new int[14];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointType type = CodePointType.of(nextChar);
                    int width = type.width(nextChar);
                    short[] keys = KeyTable.keys;
                    codePoints2[i2] = type.encode(width - (keys[i2 % keys.length] ^ key + i2));
                    i2++;
                }
                StringHelper.printCodePoints(0, i2, codePoints2);
                return null;
            }
            // Unmatched remainders return null, which every public wrapper passes on to its
            // caller.
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int what, Object... args) {
        return dispatch(what, args);
    }

    @Override
    public RequestBuilder46 withAuth(RequestContext callback) { return (RequestBuilder46) dispatch(17381, callback); }

    @Override
    public RequestBuilder46 withFlagA(boolean gzip) { return (RequestBuilder46) dispatch(243270, gzip); }

    @Override
    public RequestBuilder46 withFlagB(boolean keepAlive) {
        return (RequestBuilder46) dispatch(199826, keepAlive);
    }

    @Override
    public RequestBuilder46 withFlagC(boolean followRedirects) {
        return (RequestBuilder46) dispatch(141905, followRedirects);
    }

    @Override
    public RequestBuilder46 withFlagD(boolean strict) { return (RequestBuilder46) dispatch(37651, strict); }

    @Override
    public RequestBuilder46 withUri(URI uri) {
        return (RequestBuilder46) dispatch(217208, uri);
    }
}
