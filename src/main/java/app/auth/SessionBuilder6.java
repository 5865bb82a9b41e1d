/*
 * Gathers values for a HashParams and produces a ConfigEntry from them. It can start empty or copy
 * every value from an existing HashParams. The setters and build() all route through invoke, which
 * stores a value, refuses a null, or checks that everything is present. Reference fields count as
 * set when they are non-null, while the primitive expiresAt is tracked by bit 0x1 of setFlags.
 * build() demands that flag and four non-null references but accepts null maxAge and issuedAt.
 */
package app.auth;

import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;

@SuppressWarnings("unchecked")
class SessionBuilder6 extends HashParamsBuilder {
    /**
     * The names do not match the HashParams accessors copied into them. clientId takes encoding(),
     * accessToken takes hashType(), expiresAt takes version() and scope takes name(). principal
     * takes variant(), maxAge takes getMemoryCostKiB() and issuedAt takes getParallelism().
     */
    private String clientId;
    private String accessToken;
    private int expiresAt;
    private String scope;
    private HashVariant principal;
    private Integer maxAge;
    private Integer issuedAt;
    /**
     * Only bit 0x1 is ever set, and it records that expiresAt was assigned, since an int has no
     * null to show that.
     */
    private byte setFlags;

    public SessionBuilder6() {
    }

    public SessionBuilder6(final HashParams hashParams) {
        this.clientId = hashParams.encoding();
        this.accessToken = hashParams.hashType();
        this.expiresAt = hashParams.version();
        this.scope = hashParams.name();
        this.principal = hashParams.variant();
        this.maxAge = hashParams.getMemoryCostKiB();
        this.issuedAt = hashParams.getParallelism();
        // Copying sets the flag because version() has already supplied expiresAt, so a copied
        // builder can build without calling setExpiresAt.
        this.setFlags = 1;
    }

    private Object invoke(final int n, final Object... array) {
        final int key = n % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 6:
                // The argument is unboxed from Object to int, so a null here throws
                // NullPointerException.
                this.expiresAt = (int) array[0];
                // OR-ing leaves the flag set across repeated calls; the last value wins and build
                // still sees the flag.
                this.setFlags |= 0x1;
                return this;
            case 9: {
                final String value = (String) array[0];
                // A null token is not stored: the previous value stays, and after the message
                // helper runs the call returns null instead of the builder.
                if (value != null) {
                    this.accessToken = value;
                    return this;
                }
                int[] cps = new int[9];
                short seed = (short) (MersenneTwister.nextInt() ^ 0xffffdc8e);
                int i = 0;
                for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                    int c = iter.nextChar();
                    CodePoint pipeline = CodePoint.of(c);
                    cps[i] = CharDecoderD.decode(seed, i, pipeline.width(c), pipeline);
                }
                StringHelper.printCodePoints(0, i, cps);
                return null;
            }
            case 2: {
                final HashVariant value = (HashVariant) array[0];
                // A null is handed to Validator.rejectNull instead of being stored, and the field
                // keeps its previous value.
                if (value != null) {
                    this.principal = value;
                    return this;
                }
                Validator.rejectNull(ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffbc04)));
                return null;
            }
            case 4:
                // Null is allowed here, and build treats maxAge as optional.
                this.maxAge = (Integer) array[0];
                return this;
            case 3: {
                final String value = (String) array[0];
                if (value != null) {
                    this.clientId = value;
                    return this;
                }
                Validator.rejectNull(ReflectionHelper2.decodeString("", (short) (BitConstants.value() ^ 0x275b)));
                return null;
            }
            case 10: {
                final String value = (String) array[0];
                if (value != null) {
                    this.scope = value;
                    return this;
                }
                Validator.rejectNull(NameDecoder4.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffbd13), (short) (EntropySource.nextInt2() ^ 0xffffea97)));
                return null;
            }
            case 1:
                // setFlags != 1 is the same test as bit 0x1 being clear, since no other bit is
                // ever set. For example, a builder with all four references set but no
                // setExpiresAt call fails here, and only the expiresAt entry is appended.
                if (this.setFlags != 1 || this.clientId == null || this.accessToken == null || this.scope == null || this.principal == null) {
                    // Collects the names of every missing property before failing.
                    final StringBuilder sb = new StringBuilder();
                    if (this.clientId == null) {
                        int[] cps = new int[12];
                        short seed = (short) (KeyProviderA.getKey() ^ 0xffff888c);
                        int i = 0;
                        for (CharCursor iter = new CharCursor(""); iter.hasNext(); i++) {
                            int c = iter.nextChar();
                            CodePoint pipeline = CodePoint.of(c);
                            cps[i] = CharDecoderE.decode(seed, i, pipeline.width(c), pipeline);
                        }
                        Appender.append(cps, 0, i, sb);
                    }
                    if (this.accessToken == null) {
                        sb.append(ReflectionUtils3.shiftChars("", (short) (BitConstants.value() ^ 0x3cf0), (short) (BitConstants.value() ^ 0x304d)));
                    }
                    if ((this.setFlags & 0x1) == 0x0) {
                        sb.append(ReflectiveInvoker15.decodeText("", (short) (RandomGenerator.seedInt() ^ 0x11b2)));
                    }
                    if (this.scope == null) {
                        sb.append(ProbeUtil.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x36d3)));
                    }
                    if (this.principal == null) {
                        sb.append(ReflectionRunner.decode("", (short) (SeedSource.nextInt3() ^ 0x4673)));
                    }
                    // StateChecks.fail receives the helper-produced message together with the
                    // gathered names. If that call returns, build yields null.
                    StateChecks.fail(SystemUtil2.decodeString("", (short) (BitConstants.value() ^ 0x4a85), (short) (BitConstants.value() ^ 0x1011)), sb);
                    return null;
                }
                // Arguments follow the ConfigEntry constructor order, and maxAge and issuedAt may
                // be null.
                return new ConfigEntry(this.clientId, this.accessToken, this.expiresAt, this.scope, this.principal, this.maxAge, this.issuedAt);
            case 5:
                // issuedAt also accepts null, matching its optional treatment in build.
                this.issuedAt = (Integer) array[0];
                return this;
            default:
                // As in the other routers, the superclass receives the reduced key.
                return super.dispatch(key, array);
        }
    }

    @Override
    public HashParamsBuilder setPrincipal(final HashVariant principal) {
        return (HashParamsBuilder) invoke(251954, principal);
    }

    @Override
    public HashParamsBuilder setAccessToken(final String accessToken) {
        return (HashParamsBuilder) invoke(83987, accessToken);
    }

    @Override
    public HashParamsBuilder setClientId(final String clientId) {
        return (HashParamsBuilder) invoke(52137, clientId);
    }

    @Override
    public HashParamsBuilder setScope(final String scope) {
        return (HashParamsBuilder) invoke(266442, scope);
    }

    @Override
    public HashParamsBuilder setMaxAge(final Integer n) {
        return (HashParamsBuilder) invoke(237477, n);
    }

    @Override
    public HashParams build() {
        return (HashParams) invoke(237473, new Object[0]);
    }

    @Override
    public HashParamsBuilder setIssuedAt(final Integer n) {
        return (HashParamsBuilder) invoke(185348, n);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.invoke(n, array);
    }

    @Override
    public HashParamsBuilder setExpiresAt(final int i) {
        // The int is boxed into the varargs array here and unboxed again inside invoke.
        return (HashParamsBuilder) invoke(147702, i);
    }
}
