/*
 * Collects six boolean options, a parent Key2, a Category and a String label, then produces a
 * ModifyDeviceParams once everything has been supplied. Every public setter and build passes a
 * fixed id through invoke to run. run's switch reduces that id modulo a runtime value. Boolean
 * branches store the value and set a flag bit, and object branches reject null. build succeeds
 * only when all six flag bits are set and all three object fields are non-null. Otherwise it
 * appends one text fragment per missing piece and hands the result to IntArrayAppender.complete.
 */
package app.auth;

import unnamed.ByteMixer;
import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.IntArrayAppender;
import unnamed.StringHelper;

/**
 * Builder for ConfigSpec instances; a bit set records which values were set.
 */
final class OptionsBuilder extends RequestBuilder42 {
    /**
     * The six booleans default to false, so a false value is ambiguous until its bit in setFlags
     * shows it was assigned.
     */
    private boolean enabled;
    private boolean cached;
    private boolean strict;
    private boolean retry;
    private boolean locked;

    private boolean visible;

    private Category content;
    private String label;
    private Key2 parent;

    /**
     * Records which booleans were assigned, one bit per FLAG_ constant; setting the same option
     * twice leaves the bit unchanged, so repeats do no harm.
     */
    private byte setFlags;

    /**
     * Six distinct bits, 1, 2, 4, 8, 16 and 32, which sum to 63, the value build checks for.
     */
    private static final byte FLAG_ENABLED = 1;
    private static final byte FLAG_CACHED = 1 << 1;
    private static final byte FLAG_STRICT = 1 << 2;
    private static final byte FLAG_VISIBLE = 1 << 3;
    private static final byte FLAG_RETRY = 1 << 4;
    private static final byte FLAG_LOCKED = 1 << 5;

    public OptionsBuilder() {
    }

    @Override
    public RequestBuilder42 setEnableLogging(boolean parent) {
        // Like every setter here, the result is cast from run: a stored value returns this, so
        // calls chain, while an id matching no case returns null.
        return (RequestBuilder42) invoke(46339, parent);
    }

    /** {@inheritDoc} */
    @Override
    public RequestBuilder42 setStrict(boolean entryPoint) {
        return (RequestBuilder42) invoke(115841, entryPoint);
    }

    @Override
    public RequestBuilder42 setCacheEnabled(boolean encryptedData) {
        return (RequestBuilder42) invoke(231686, encryptedData);
    }

    /** {@inheritDoc} */
    @Override
    public RequestBuilder42 setExecutor(Key2 opts) {
        return (RequestBuilder42) invoke(150600, opts);
    }

    /** {@inheritDoc} */
    @Override
    public RequestBuilder42 setRetry(boolean retry) {
        return (RequestBuilder42) invoke(66618, retry);
    }

    @Override
    public RequestBuilder42 setOffline(boolean offline) {
        return (RequestBuilder42) invoke(78199, offline);
    }

    @Override
    public RequestBuilder42 setVerbose(boolean allowKeyRotation) {
        return (RequestBuilder42) invoke(173762, allowKeyRotation);
    }

    @Override
    public RequestBuilder42 setPolicy(Category contentFormat) {
        return (RequestBuilder42) invoke(124532, contentFormat);
    }

    @Override
    public RequestBuilder42 setAudience(String label) {
        return (RequestBuilder42) invoke(17385, label);
    }

    @Override
    public ConfigSpec build() {
        // When something is missing, run calls IntArrayAppender.complete and then itself returns
        // null, so this cast yields null in that case.
        return (ConfigSpec) invoke(257749);
    }

    // The operation id is reduced modulo a value derived at runtime.
    private Object run(int n, Object... p) {
        // Only the two null-rejecting branches, for Key2 and String, assign message and break out
        // of the switch; every other branch returns directly.
        String message;
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Boolean branches unbox the argument and mark its bit; a null argument throws
                // NullPointerException during unboxing.
                cached = (boolean) p[0];
                setFlags |= FLAG_CACHED;
                return this;
            case 2:
                strict = (boolean) p[0];
                setFlags |= FLAG_STRICT;
                return this;
            case 3:
                retry = (boolean) p[0];
                setFlags |= FLAG_RETRY;
                return this;
            case 4: {
                var contentCategory = (Category) p[0];
                // A null Category is not stored; a failure message is built instead and passed to
                // StringHelper.fail.
                if (contentCategory != null) {
                    content = contentCategory;
                    return this;
                }
                short seed = (short) (SeedGenerator.getIntValue() ^ 0x76d4);
                int[] codes = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = FlagMixerE.encode(seed, seed, count, codec.width(codePoint), codec);
                    count++;
                }
                StringHelper.fail(0, count, codes);
                return null;
            }
            case 5: {
                // setFlags != 63 catches any unset boolean. For example, with everything but
                // FLAG_RETRY set the value is 47, so the retry fragment is appended along with any
                // others missing.
                if (setFlags != 63 || parent == null || content == null || label == null) {
                        var renderer = new StringBuilder();
                        // Each check below appends its own fragment, in a fixed order: the six
                        // flags, then parent, content and label.
                        if ((setFlags & FLAG_ENABLED) ==0) {
                            short seed = (short) (KeyProviderC.nextInt() ^ 0xffffc082);
                            int[] codes = new int[48];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[count] = codec.encode(ByteMixer.mix(seed, seed, seed, count, codec.width(codePoint)));
                                count++;
                            }
                            Appender.appendCodePoints(codes, 0, count, renderer);
                        }
                        if ((setFlags & FLAG_CACHED) == 0) {
                            renderer.append(PropertiesDecoder.decodeString("", (short)(EntropySource.nextInt2() ^ 0xffff9032), (short)(EntropySource.nextInt2() ^ 0xffffce0a)));
                        }
                        if ((setFlags & FLAG_STRICT) == 0) {
                            renderer.append(ResultDecoder.decodeString("", (short)(SeedSource.nextInt3() ^ 0x299c)));
                        }
                        if ((setFlags & FLAG_VISIBLE) == 0) {
                            renderer.append(MethodNameTable.decodeString("", (short)(KeyStream.getIntValue() ^ 0xffffce9f)));
                        }
                        if ((setFlags & FLAG_RETRY) == 0) {
                            renderer.append(NativeLoader.decodeText("", (short)(SeedGenerator.getIntValue() ^ 0x4857)));
                        }
                        if ((setFlags & FLAG_LOCKED) == 0) {
                            renderer.append(NetworkUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffbb7e), (short)(MersenneTwister.nextInt() ^ 0xffffc808)));
                        }
                        if (parent == null) {
                            renderer.append(ReflectUtil.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x880), (short)(SeedGenerator.getIntValue() ^ 0x68ea)));
                        }
                        if (content == null) {
                            renderer.append(ReflectionHelper.decodeString("", (short)(SeedSource.nextInt3() ^ 0x74c1), (short)(SeedSource.nextInt3() ^ 0x4c63)));
                        }
                        if (label == null) {
                            short seed = (short) (RandomGenerator.seedInt() ^ 0x6749);
                            short step = (short) (RandomGenerator.seedInt() ^ 0x7cd);
                            int[] codes = new int[10];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.width(codePoint);
                                short[] table = KeyTable.VALUES;
                                codes[count] = codec.encode((table[count % table.length] ^ count * step + (seed + seed)) + value);
                                count++;
                            }
                            Appender.appendCodePoints(codes, 0, count, renderer);
                        }
                        // A closing fragment is always built after the per-field ones, and
                        // IntArrayAppender.complete then receives it together with the accumulated
                        // renderer.
                        short seed = (short) (SeedGenerator.getIntValue() ^ 0x3d0a);
                        int[] codes = new int[28];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[count] = codec.encode(codec.width(codePoint) - (seed ^ count));
                            count++;
                        }
                        IntArrayAppender.complete(codes, 0, count, renderer);
                        return null;
                }
                // Arguments follow the constructor's order, with visible after strict and before
                // retry, plus a trailing null.
                return new ModifyDeviceParams(enabled, cached, strict, visible, retry, locked, parent, content, label, null);
            }
            case 6:
                visible = (boolean) p[0];
                setFlags |= FLAG_VISIBLE;
                return this;
            case 7:
                enabled = (boolean) p[0];
                setFlags |= FLAG_ENABLED;
                return this;
            case 8: {
                // The local parent shadows the field, so this.parent is needed for the assignment;
                // a null argument leaves the field unchanged and falls through to validation.
                var parent = (Key2) p[0];
                if (parent != null) {
                    this.parent = parent;
                    return this;
                }
                message = QueueWriter.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffdf6e));
                break;
            }
            case 9: {
                // The same shadowing applies; a null label keeps any earlier value.
                var label = (String) p[0];
                if (label != null) {
                    this.label = label;
                    return this;
                }
                message = ReadSource.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x1466), (short) (SeedMixer.hashSeed() ^ 0x2e05));
                break;
            }
            case 10:
                locked = (boolean) p[0];
                setFlags |= FLAG_LOCKED;
                return this;
            // Unmatched ids produce null, which a caller's cast passes on as null.
            default:
                return null;
        }
        // Reached only from the two null-argument branches; after Validator.validate receives the
        // message, run returns null.
        Validator.validate(message);
        return null;
    }

    /**
     * Public route into run that accepts any id, including ids that reach no case.
     */
    @Override public Object invoke(int n, Object... p) {
        return run(n, p);
    }

}
