/*
 * Collects the thirteen values of a KeyConfig one at a time and builds a KeyConfigImpl once all of
 * them are present. Every public setter and build() go through dispatch, which forwards to
 * dispatch112. There, a selector reduced by a modulus computed at runtime picks a case that stores
 * one field, rejects a null, or builds. Reference fields are checked for null as they are stored.
 * The five primitive fields record that they were set in the flags byte. The build case needs
 * every flag bit and every reference field; otherwise it gathers text for each gap and throws
 * IllegalStateException.
 */
package app.auth;

import java.net.URI;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.CodePointAppender;

/**
 * Mutable builder: setter cases that succeed return this, so calls can be chained on the
 * CredentialsBuilder type.
 */
class RequestBuilder43 extends CredentialsBuilder {

    private String method;
    private URI uri;
    /**
     * Zero until set, and zero is a legal int, so only bit 0b00001 of flags shows whether a port
     * was supplied.
     */
    private int port;
    private String host;
    private String path;
    private String query;
    private String contentType;
    private Category body;
    /**
     * A Java boolean defaults to false, so bit 0b00010 of flags, not this value, tells build
     * whether secure was supplied.
     */
    private boolean secure;
    private String cookie;
    private boolean followRedirects;
    private boolean enabled;
    private boolean cached;
    // One bit per primitive property that has been set: port, secure, followRedirects, enabled, cached.
    private byte flags;

    /**
     * Starts with every reference null and flags at 0, so build fails until every value has been
     * supplied.
     */
    public RequestBuilder43() {
    }

    /**
     * Copies every property from an existing KeyConfig. Accessor names differ from field names
     * (getName feeds method, getEndpoint feeds uri, getKeyType feeds body), so keep each pair
     * aligned when either type changes.
     */
    public RequestBuilder43(KeyConfig record) {
        this.method = record.getName();
        this.uri = record.getEndpoint();
        this.port = record.getVersion();
        this.host = record.getCallerId();
        this.path = record.getAppId();
        this.query = record.getTag();
        this.contentType = record.getKeyId();
        this.body = record.getKeyType();
        this.secure = record.isLegacyCreated();
        this.cookie = record.getNonce();
        this.followRedirects = record.isTrusted();
        this.enabled = record.isEnabled();
        this.cached = record.isRequireUserAuth();
        // All five primitives come from the record, so every flag bit is marked as set; build then
        // depends only on the reference fields being non-null.
        this.flags = 0b11111;
    }

    /**
     * Forwards through dispatch with a fixed selector, and the case reached depends on the runtime
     * modulus. The result is cast back to CredentialsBuilder, so a null returned for a rejected
     * argument reaches the caller as null.
     */
    @Override
    public CredentialsBuilder setMethod(String method) {
        return (CredentialsBuilder) dispatch(275134, method);
    }

    @Override
    public CredentialsBuilder setUri(URI uri) {
        return (CredentialsBuilder) dispatch (130332, uri);

    }

    @Override
    public CredentialsBuilder setPort(int port) {
        // The int is boxed into the varargs array; the case that reads it unboxes args[0] back to
        // int.
        return (CredentialsBuilder) dispatch(280917, port);
    }

    @Override
    public CredentialsBuilder setHost(String host) {
        return (CredentialsBuilder) dispatch(83991, host);
    }

    @Override
    public CredentialsBuilder setPath(String path) {
        return (CredentialsBuilder) dispatch(278019, path);
    }

    @Override
    public CredentialsBuilder setQuery(String query) {
        return (CredentialsBuilder) dispatch(8698, query);
    }

    @Override
    public CredentialsBuilder setContentType(String contentType) {
        return (CredentialsBuilder) dispatch(72411, contentType);
    }

    @Override
    public CredentialsBuilder setBody(Category body) {
        return (CredentialsBuilder) dispatch (286708, body);
    }

    @Override
    public CredentialsBuilder setSecure(boolean secure) {
        // Boxed to Boolean here; the case that handles it casts args[0] back to boolean, which
        // cannot fail because the boxed value is never null.
        return (CredentialsBuilder) dispatch(176664, secure);
    }

    @Override
    public CredentialsBuilder setCookie(String cookie) {
        return (CredentialsBuilder) dispatch(280921, cookie);
    }

    @Override
    public CredentialsBuilder setFollowRedirects(boolean followRedirects) {
        return (CredentialsBuilder) dispatch(228785, followRedirects);
    }

    @Override
    public CredentialsBuilder setEnabled(boolean enabled) {
        return (CredentialsBuilder) dispatch(23170, enabled);
    }

    @Override
    public CredentialsBuilder setCached(boolean cached) {
        return (CredentialsBuilder) dispatch(141917, cached);
    }

    @Override
    public KeyConfig build() {
        // Cast to KeyConfig. When anything is missing, the build case throws
        // IllegalStateException; if the selector reaches no case, this returns null.
        return (KeyConfig) dispatch (75302);
    }

    // The selector is reduced modulo a key computed at runtime to pick the operation.
    private Object dispatch112(int i , Object... args) {
        // Java's % keeps the sign of the dividend, so with these positive selectors the remainder
        // is never negative. A modulus of zero would throw ArithmeticException, and a remainder
        // outside 1 to 14 falls through to the final return null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // Sets bit 0b00100 as well, so build accepts a false followRedirects as supplied.
                followRedirects = (boolean) args[0];
                flags |= 0b00100;
                return this;
            }
            case 2: {
                // Marks bit 0b01000 for enabled, the same way as the other boolean cases.
                enabled = (boolean) args[0];
                flags |= 0b01000;
                return this;
            }
            case 3: {
                // A null path is passed to Validator.validate with decoded text, and path keeps
                // its old value. If validate returns, the caller gets null instead of this.
                if (args[0] != null) {
                    path = (String) args[0];
                    return this;
                } else {
                    Validator.validate(ReflectionHelper3.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x42e8), (short) (RandomGenerator.seedInt() ^ 0x78a7)));
                    return null;
                }
            }
            case 4: {
                // Same null handling as the path case: body is stored only when args[0] is
                // non-null.
                if (args[0] != null) {
                    body = (Category) args[0];
                    return this;
                } else {
                    Validator.validate(ReflectionUtils.decodeLiteral("", (short) (SeedMixer.hashSeed() ^ 0x28d5)));
                    return null;
                }
            }
            case 5: {
                // Unboxes to int and marks bit 0b00001 of flags.
                port = (int) args[0];
                flags |= 0b00001;
                return this;
            }
            case 6: {
                // Builds only when flags equals 0b11111, meaning all five primitive setters ran,
                // and all eight reference fields are non-null. For example, a builder that set
                // everything except cached has flags 0b01111 and drops to the message path below.
                if (flags == 0b11111 && method != null && uri != null && host != null && path != null && query != null && contentType != null && body != null && cookie != null) {
                    return new KeyConfigImpl(method, uri, port, host, path, query, contentType, body, secure, cookie, followRedirects, enabled, cached);
                }

                // Collects one piece of text for each missing value, checked in field order,
                // before the single throw at the end.
                StringBuilder builder = new StringBuilder();

                if (method == null) {
                    // For a null method, each code point of the literal is offset by a term built
                    // from two runtime-keyed shorts and its index i0. It is then re-encoded into
                    // the int buffer, and the first i0 entries are appended.
                    final short a = (short) (MersenneTwister.nextInt() ^ 0xffffddfa), b = (short) (MersenneTwister.nextInt() ^ 0xffffad2e);
                    final int[] encoding = new int[9];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) - (a ^ i0 * b));
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }


                if (uri == null) {
                    // Same per-code-point loop for a null uri, but the offset mixes
                    // KeyTable.values, indexed by i0 modulo its length, with a runtime key.
                    final short a = (short) (SeedSource.nextInt3() ^ 0xf58);
                    final int[] encoding = new int[14];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) - (KeyTable.values[i0 % KeyTable.values.length] ^ a + i0));
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                // Bit 0b00001 clear means the port setter never ran, whatever value port holds.
                if ((flags & 0b00001) == 0){
                    builder.append(TextDecoder.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x361c)));
                }

                if (host == null) {
                    // Appends decoded text for a missing host.
                    builder.append(ReflectionRunner.decode("", (short) (SeedGenerator.getIntValue() ^ 0x1745)));
                }

                if (path == null) {
                    builder.append(SystemUtil2.decodeString("", (short) (EntropySource.nextInt2() ^ 0xfffff362), (short) (EntropySource.nextInt2() ^ 0xffffa6d4)));
                }

                if (query == null) {
                    // Same loop for a null query. Here the keyed term is added to each code point
                    // instead of subtracted.
                    final short a = (short) (EntropySource.nextInt2() ^ 0xffffb4b6);
                    final int[] encoding = new int[10];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) + (KeyTable.values[i0 % KeyTable.values.length] ^ a + a + i0));
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }


                if (contentType == null) {
                    builder.append(ReflectionHelper2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x6fce)));
                }

                if (body == null) {
                    builder.append(NativeLoader.decodeText("", (short) (SeedSource.nextInt3() ^ 0x3fb8)));
                }
                // Bit 0b00010 clear means secure was never supplied. CharDecoder.encodeCharB does
                // the per-index transform here.
                if ((flags & 0b00010) == 0){
                    final short a = (short) (RandomSource.nextInt() ^ 0xffffd3ca), b = (short) (RandomSource.nextInt() ^ 0xffffaddf);
                    final int[] encoding = new int[13];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = CharDecoder.encodeCharB(a, i0, type.width(cp), b, type);
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                if (cookie == null) {
                    // For a null cookie, the per-index transform is done by
                    // CharDecoderA.encodeChar with two runtime keys.
                    final short a = (short) (EntropySource.nextInt2() ^ 0xffff93a8), b = (short) (EntropySource.nextInt2() ^ 0xffffaeb0);
                    final int[] encoding = new int[17];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = CharDecoderA.encodeChar(a, i0, type.width(cp), b, type);
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                // Bit 0b00100 clear means followRedirects was never supplied.
                if ((flags & 0b00100) == 0){
                    final short a = (short) (RandomSource.nextInt() ^ 0xffffca75), b = (short) (RandomSource.nextInt() ^ 0xffffac61);
                    final int[] encoding = new int[19];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = CharDecoder.encodeChar(a, i0, type.width(cp), b, type);
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                // Bit 0b01000 clear means enabled was never supplied. The offset mixes i0, both
                // keys and KeyTable.values.
                if ((flags & 0b01000) == 0){
                    final short a = (short) (MersenneTwister.nextInt() ^ 0xffffd540), b = (short) (MersenneTwister.nextInt() ^ 0xffff834d);
                    final int[] encoding = new int[30];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) + (i0 * b + (a + a) ^ KeyTable.values[i0 % KeyTable.values.length]));
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                // Bit 0b10000 clear means cached was never supplied.
                if ((flags & 0b10000) == 0){
                    final short a = (short) (SeedMixer.hashSeed() ^ 0x3fff);
                    final int[] encoding = new int[41];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) - (a ^ i0));
                        i0++;
                    }
                    Appender.appendCodePoints(encoding, 0, i0, builder);
                }

                // Runs unconditionally, so the thrown text always ends with this piece after the
                // per-field pieces.
                final short a = (short) (RandomGenerator.seedInt() ^ 0x6ecc);
                final int[] encoding = new int[28];
                int i0 = 0;
                final CharCursor cursor = new CharCursor("");
                while (cursor.hasNext()) {
                    final int cp = cursor.nextChar();
                    final CodePointType type = CodePointType.of(cp);
                    encoding[i0] = CharDecoder.encodeChar(a, a, i0, type.width(cp), type);
                    i0++;
                }
                CodePointAppender.appendCodePoints(encoding, 0, i0, builder);

                // On failure build never returns null; the caller gets IllegalStateException
                // carrying the joined text.
                throw new IllegalStateException(builder.toString());
            }
            case 7: {
                // A null host is passed to Validator.validate, leaving host unchanged.
                if (args[0] != null) {
                    host = (String) args[0];
                    return this;
                } else {
                    Validator.validate(ProbeUtilHelper.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x32a5), (short) (SeedGenerator.getIntValue() ^ 0x7b9)));
                    return null;
                }
            }
            case 8: {
                // Marks bit 0b00010 for secure.
                secure = (boolean) args[0];
                flags |= 0b00010;
                return this;
            }
            case 9: {
                // Same null handling for cookie: it is stored only when non-null.
                if (args[0] != null) {
                    cookie = (String) args[0];
                    return this;
                } else {
                    Validator.validate(SystemUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb7d4)));
                    return null;
                }
            }
            case 10: {
                // Same null handling for query: it is stored only when non-null.
                if (args[0] != null) {
                    query = (String) args[0];
                    return this;
                } else {
                    Validator.validate(ReflectionHelper3.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb72b), (short) (MersenneTwister.nextInt() ^ 0xffffc008)));
                    return null;
                }
            }
            case 11: {
                // Unlike the path and host cases, a null content type is not passed to Validator.
                // Decoded text goes to StringHelper.printCodePoints, and the case returns null
                // with contentType unchanged.
                if (args[0] != null) {
                    contentType = (String) args[0];
                    return this;
                } else {
                    final short a = (short) (SeedMixer.hashSeed() ^ 0x451d);
                    final int[] encoding = new int[10];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = CharDecoderE.encodeChar(a, i0, type.width(cp), type);
                        i0++;
                    }
                    StringHelper.printCodePoints(0, i0, encoding);
                }

                return null;
            }
            case 12: {
                // Same null handling as the content type case, applied to uri.
                if (args[0] != null) {
                    uri = (URI) args[0];
                    return this;
                } else {
                    final short a = (short) (SeedGenerator.getIntValue() ^ 0x194c), b = (short) (SeedGenerator.getIntValue() ^ 0x178f);
                    final int[] encoding = new int[18];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) - (a ^ i0 * b));
                        i0++;
                    }
                    StringHelper.printCodePoints(0, i0, encoding);
                }

                return null;
            }
            case 13: {
                // Marks bit 0b10000 for cached, the last of the five bits that build requires.
                cached = (boolean) args[0];
                flags |= 0b10000;
                return this;
            }
            case 14: {
                // Same null handling as the content type case, applied to method.
                if (args[0] != null) {
                    method = (String) args[0];
                    return this;
                } else {
                    final short a = (short) (SeedGenerator.getIntValue() ^ 0xb20);
                    final int[] encoding = new int[13];
                    int i0 = 0;
                    final CharCursor cursor = new CharCursor("");
                    while (cursor.hasNext()) {
                        final int cp = cursor.nextChar();
                        final CodePointType type = CodePointType.of(cp);
                        encoding[i0] = type.encode(type.width(cp) - (a + i0 ^ KeyTable.values[i0 % KeyTable.values.length]));
                        i0++;
                    }
                    StringHelper.printCodePoints(0, i0, encoding);
                }
                return null;
            }
        }


        // Reached only when the remainder matches no case; setters and build then return null.
        return null;
    }

    /**
     * The entry point from CredentialsBuilder. The switch in dispatch112 is private, so callers
     * outside this class reach it only through this method.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatch112(i, args);
    }

}
