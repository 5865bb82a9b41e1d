/*
 * Collects four parts of a configuration (a Metadata source, a name, a list of result types and a
 * list of client settings) through chained setters, then builds a ConfigSection from them. Each
 * setter stores a non-null argument and returns this builder. A null argument is reported through
 * a validation call with a decoded message, and the setter then returns null instead of the
 * builder. withName, withSource and build reach invoke with a call code reduced modulo a runtime
 * value, and the remainder picks the case.
 */
package app.auth;

import java.util.List;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.Appender;

class CredentialBuilder extends SessionBuilder2 {
    /**
     * Result types stored by withTypes; build requires them.
     */
    private List<ResultData> types;
    private String name;
    /**
     * Client settings stored by withItems; build requires them.
     */
    private List<ClientSettings> rules;
    private Metadata options;

    public CredentialBuilder() {
    }

    // Runs the member body selected by the reduced call code.
    private Object invoke(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            case 2: {
                Metadata newOptions = (Metadata) args[0];
                // A null Metadata is never stored: the decoded message goes to Validator.validate
                // and the case returns null rather than this builder.
                if (newOptions != null) {
                    options = newOptions;
                    return this;
                }
                Validator.validate(NativeLoader.decodeText(
                    "",
                    (short)(EntropySource.nextInt2() ^ 0x4560)
                ));
                return null;
            }
            case 1: {
                String newName = (String) args[0];
                // Same null rule as options: a null name leaves the field untouched and returns
                // null after validation.
                if (newName != null) {
                    name = newName;
                    return this;
                }
                Validator.validate(ReflectionUtils3.shiftChars("", (short)(SeedGenerator.getIntValue() ^ 24097), (short)(SeedGenerator.getIntValue() ^ 5722)));
                return null;
            }
            case 3: {
                // A ConfigSection is created only when all four parts are set; otherwise a failure
                // message is assembled from the missing parts.
                if (options != null && name != null && types != null && rules != null) {
                    return new ConfigSection(options, name, types, rules);
                }
                // Collects a message naming every missing part.
                StringBuilder builder = new StringBuilder();
                // Each missing part appends its own fragment, in the order options, name, types,
                // rules; with only name and rules unset, exactly two fragments are appended.
                if (options == null) {
                    builder.append(XorCipher4.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffceea)));
                }
                if (name == null) {
                    short key = (short) (SeedSource.nextInt3() ^ 0xffffee2f);
                    // Sized for at most ten code points; each reader value is mixed with the key
                    // three times and its position, then mapped back to a code point.
                    int[] codePoints = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int next = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(next);
                        codePoints[index] = mapper.toCodePoint(ByteMixer.mix(key, key, key, index, mapper.toValue(next)));
                        index++;
                    }
                    Appender.appendCodePoints(codePoints, 0, index, builder);
                }
                if (types == null) {
                    builder.append(SystemUtil2.decodeShifted("", (short)(OffsetSource.getOffset() ^ 0x6ef5), (short)(OffsetSource.getOffset() ^ 0x38ff)));
                }
                if (rules == null) {
                    short key = (short) (KeyStream.getIntValue() ^ 0xffff8a77);
                    int[] codePoints = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int next = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(next);
                        int value = mapper.toValue(next);
                        short[] keys = KeyTable.KEYS;
                        // Since + binds tighter than ^, the cyclic table entry is XORed with key +
                        // key + index before value is added; with a five-entry table, index 12
                        // uses KEYS[2].
                        codePoints[index] = mapper.toCodePoint((keys[index % keys.length] ^ key + key + index) + value);
                        index++;
                    }
                    Appender.appendCodePoints(codePoints, 0, index, builder);
                }
                // StateChecks.fail receives a decoded prefix plus the collected fragments; the
                // null return is reached only if that call returns normally.
                StateChecks.fail(TokenFetchFailed3.decode("", (short)(KeyStream.getIntValue() ^ 0xffff8f9c)), builder);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public SessionBuilder2 withItems(List<ClientSettings> items) {
        if (items != null) {
            rules = items;
            return this;
        }
        // A null list is rejected: up to fifteen code points are decoded from key, step and
        // position, and StringHelper.failWith gets the first index of them.
        short key = (short) (SeedGenerator.getIntValue() ^ 0x4a5c);
        short step = (short) (SeedGenerator.getIntValue() ^ 0x2bb2);
        int[] codePoints = new int[15];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            GlyphMapper mapper = GlyphMapper.of(next);
            codePoints[index] = CharDecoder.decodeChar(key, index, mapper.toValue(next), step, mapper);
            index++;
        }
        StringHelper.failWith(0, index, codePoints);
        return null;
    }

    @Override
    public SessionBuilder2 withTypes(List<ResultData> type) {
        if (type != null) {
            types = type;
            return this;
        }
        // A null list leaves types unchanged; the decoded message goes to Validator.validate and
        // null is returned.
        Validator.validate(ReflectionHelper15.process("", (short) (KeyGenerator.getInt() ^ 0xffff9df4)));
        return null;
    }

    @Override
    public SessionBuilder2 withName(String name) {
        return (SessionBuilder2) invoke(231681, name);
    }

    @Override
    public SessionBuilder2 withSource(Metadata options) {
        return (SessionBuilder2) invoke(31858, options);
    }

    @Override
    public AdapterFactory5 build() {
        return (AdapterFactory5) invoke(115843);
    }

    /**
     * Forwards any call code unchanged to invoke, so outside callers reach the same cases as the
     * typed setters.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
