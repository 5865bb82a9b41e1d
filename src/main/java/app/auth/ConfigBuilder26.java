/*
 * Collects nine boolean options for a FeatureFlags object and refuses to build until each option
 * has been set. Every public method forwards a numeric command and its argument to dispatch109,
 * which reduces the command modulo a value from ConstantProvider and switches on the remainder.
 * Each setter case stores its boolean, ORs its own bit into setMask and returns this for chaining.
 * The build case compares setMask with all nine bits. The builder's state is mutable, and nothing
 * synchronises access to it.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharSink;

final class ConfigBuilder26 extends AbstractSessionSettings {
    /**
     * One bit per option, bits 0 to 8: allowCancel 0x1, strongAuth 0x2, fallbackAllowed 0x4,
     * faceEnabled 0x8, preferFace 0x10, showDialog 0x20, confirmRequired 0x40, retryAllowed 0x80,
     * cryptoEnabled 0x100; bits are only ever set, never cleared.
     */
    private short setMask;
    private boolean fallbackAllowed;
    private boolean preferFace;
    private boolean faceEnabled;
    private boolean confirmRequired;
    private boolean allowCancel;
    private boolean cryptoEnabled;
    private boolean strongAuth;
    private boolean retryAllowed;
    private boolean showDialog;

    /**
     * Starts with setMask at zero and every option false, so build yields nothing until all nine
     * setters have run.
     */
    public ConfigBuilder26() {}

    @Override
    public AbstractSessionSettings setConfirmRequired(boolean confirm) {
        // Which option a setter changes depends on the case its command number selects in
        // dispatch109, not on the method name.
        return (AbstractSessionSettings) dispatch109(5797, confirm);
    }

    @Override
    public AuthenticatorStatus build() {
        // Returns the FeatureFlags built from the nine options, or null if any option is still
        // unset.
        return (AuthenticatorStatus) dispatch109(55026);
    }

    @Override
    public AbstractSessionSettings setLogging(boolean verbose) {
        return (AbstractSessionSettings) dispatch109(3, verbose);
    }

    @Override
    public AbstractSessionSettings setStrict(boolean strict) {
        return (AbstractSessionSettings) dispatch109(118737, strict);
    }

    @Override
    public AbstractSessionSettings setDebug(boolean isDebug) {
        return (AbstractSessionSettings) dispatch109(179556, isDebug);
    }

    @Override
    public AbstractSessionSettings setCompressed(boolean isCompressed) {
        return (AbstractSessionSettings) dispatch109(78200, isCompressed);
    }

    @Override
    public AbstractSessionSettings setAsync(boolean val) {
        return (AbstractSessionSettings) dispatch109(185353, val);
    }

    @Override
    public AbstractSessionSettings setVerified(boolean verified) {
        return (AbstractSessionSettings) dispatch109(89786, verified);
    }

    @Override
    public AbstractSessionSettings setRetry(boolean isRetry) {
        return (AbstractSessionSettings) dispatch109(40550, isRetry);
    }

    @Override
    public AbstractSessionSettings setTrace(boolean enabled) {
        return (AbstractSessionSettings) dispatch109(167975, enabled);
    }

    @Override
    public Object invoke(int cmd, Object... args) {
        // Passes any command and arguments straight to dispatch109; a remainder with no case
        // returns null.
        return dispatch109(cmd, args);
    }

    private Object dispatch109(final int _cmd, final Object... _args) {
        // The divisor comes from ConstantProvider at call time; the remainder, not the raw
        // command, picks the case.
        switch (_cmd % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            // Each setter case unboxes args[0] as a Boolean; a missing argument throws
            // ArrayIndexOutOfBoundsException and a null one throws NullPointerException.
            case 1: {
                cryptoEnabled = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 0x100);
                return this;
            }
            case 2: {
                // every setter must have been called before building
                if (setMask != (short) ((0x1 | (0x1 << 1) | (0x1 << 2) | (0x1 << 3) | (0x1 << 4) | (0x1 << 5) | (0x1 << 6) | (0x1 << 7) | (0x1 << 8)))) {
                    // One decoded piece of text is appended per missing bit, in bit order from 0
                    // to 8; with setMask 0x003, the pieces for bits 2 to 8 are added.
                    final StringBuilder sb = new StringBuilder();
                    if ((setMask & (0x1)) == 0) {
                        sb.append(ReflectionHelper.decodeString(
                                        "", (short) (SeedGenerator.getIntValue() ^ 0x648b), (short) (SeedGenerator.getIntValue() ^ 0x2c53)));
                    }
                    if ((setMask & (0x1 << 1)) == 0) {
                        short key1 = (short) (RandomGenerator.seedInt() ^ 0x1dc5);
                        short key2 = (short) (RandomGenerator.seedInt() ^ 0x143e);
                        int[] result = new int[10];
                        CharCursor cursor = new CharCursor("");
                        int j = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType cpType = CodePointType.of(cp);
                            int k = cpType.width(cp);
                            int keyVal = KeyTable.table[j % KeyTable.table.length] ^ j * key2 + (key1 + key1);
                            keyVal += k;
                            result[j++] = cpType.encode(keyVal);
                        }
                        Appender.append(result, 0, j, sb);
                    }
                    if ((setMask & (0x1 << 2)) == 0) {
                        short key3 = (short) (RandomSource.nextInt() ^ (0xffffcbec));
                        int[] tmp = new int[11];
                        CharCursor cursor = new CharCursor("");
                        int j = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType cpType = CodePointType.of(cp);
                            int k = cpType.width(cp);
                            k -= (key3 ^ j);
                            final int encoded = cpType.encode(k);
                            tmp[j++] = encoded;
                        }
                        Appender.append(tmp, 0, j, sb);
                    }
                    if ((setMask & (0x1 << 3)) == 0) {
                        sb.append(StringDecoderH.decodeString("", (short) (ConstantPool.hashSeed() ^ 0xf91)));
                    }
                    if ((setMask & (0x1 << 4)) == 0) {
                        sb.append(MethodNameDecoderB.decodeName("",
                                (short) (ConstantProvider.nextInt2() ^ 0xffffe650),
                                (short) (ConstantProvider.nextInt2() ^ 0xffffcaaf)));
                    }
                    if ((setMask & (0x1 << 5)) == 0) {
                        short key1 = (short) (ConstantPool.hashSeed() ^ 0x1f34);
                        int[] result = new int[22];
                        CharCursor cursor = new CharCursor("");
                        int j = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType cpType = CodePointType.of(cp);
                            int k = cpType.width(cp);
                            int keyVal = (key1 ^ j);
                            k += keyVal;
                            result[j++] = cpType.encode(k);
                        }
                        Appender.append(result, 0, j, sb);
                    }
                    if ((setMask & (0x1 << 6)) == 0) {
                        short key2 = (short) (KeyProviderE.nextInt3() ^ (0x50fb));
                        short key1 = (short) (KeyProviderE.nextInt3() ^ (0x3db5));
                        final int[] intArray = new int[18];
                        CharCursor cursor = new CharCursor("");
                        int j = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            CodePointType cpType = CodePointType.of(cp);
                            int k = cpType.width(cp);
                            k += (j * key1 ^ key2);
                            intArray[j++] = cpType.encode(k);
                        }
                        Appender.append(intArray, 0, j, sb);
                    }
                    if ((setMask & (0x1 << 7)) == 0) {
                        sb.append(ClassNameLookupB.decodeLiteral("", (short) (SeedGenerator.getIntValue() ^ 0x8b0)));
                    }
                    if ((setMask & (0x1 << 8)) == 0) {
                        sb.append(ClassNameDecoderC.shiftChars("",
                                (short) (KeyProvider5.getIntValue() ^ 0xffff8391),
                                (short) (KeyProvider5.getIntValue() ^ 0xffffd2f0)));
                    }
                    // A final decoded piece is written after the per-bit pieces.
                    short key = (short) (KeyProvider5.getIntValue() ^ 0xffffbd2c);
                    final int[] intArray = new int[28];
                    CharCursor cursor = new CharCursor("");
                    int j = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType cpType = CodePointType.of(cp);
                        int k = cpType.width(cp);
                        k -= KeyTable.table[j % KeyTable.table.length] ^ key + j;
                        intArray[j++] = cpType.encode(k);
                    }
                    CharSink.write(intArray, 0, j, sb);
                    // An incomplete builder yields null rather than throwing, so callers of build
                    // must handle null.
                    return null;
                }
                // Passes the options in a fixed constructor order that differs from the order the
                // fields are declared in; the last argument is always null.
                final FeatureFlags featureFlags = new FeatureFlags(
                        this.allowCancel, this.strongAuth,
                        this.fallbackAllowed, this.faceEnabled,
                        this.preferFace, this.showDialog,
                        this.confirmRequired, this.retryAllowed, this.cryptoEnabled, null);
                return featureFlags;
            }
            // Each remaining case sets one field and its bit; calling a setter twice keeps the
            // later value and leaves the mask unchanged.
            case 3: {
                faceEnabled = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 8);
                return this;
            }
            case 4: {
                preferFace = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 0x10);
                return this;
            }
            case 5: {
                confirmRequired = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 0x40);
                return this;
            }
            case 6: {
                fallbackAllowed = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | (0x1 << 2));
                return this;
            }
            case 7: {
                strongAuth = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 2);
                return this;
            }
            case 8: {
                allowCancel = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | 1);
                return this;
            }
            case 9: {
                showDialog = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | (1 << 5));
                return this;
            }
            case 10: {
                retryAllowed = ((Boolean) _args[0]).booleanValue();
                setMask = (short) (setMask | ((1 << 7)));
                return this;
            }
        }
        // A remainder with no case returns null, which the setters would pass back instead of
        // this.
        return null;
    }
}
