/*
 * Mutable builder that collects an app id, a package name, a timestamp, a DispatchTarget2, a
 * nonce, an AuthToken3 set and a scope set, then creates a CacheEntry from them. Every setter and
 * build pass a fixed opcode to one dispatcher, which reduces it modulo EntropySource.nextInt2()
 * XOR a mask. Remainder 1 builds, 2 stores the timestamp, and 3 to 8 store the other six
 * properties. A stored setter returns this for chaining, and a null argument is reported instead
 * of stored. build needs all seven values and reports every missing one at once.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.FlagMixerE;

class TokenRequestBuilder extends ConfigBuilder6 {
    private Set<String> scopes;
    private String packageName;
    private String appId;
    private DispatchTarget2 dispatchTarget;
    /**
     * A long cannot be null, so whether the timestamp was set is tracked by bit 0 of state rather
     * than by a null check.
     */
    private long timestamp;
    private String nonce;
    private Set<AuthToken3> flags;
    // Bit 0 is set once the timestamp has been given
    private byte state;

    /**
     * Starts with every reference null and state 0, so build fails until all seven values have
     * been supplied.
     */
    public TokenRequestBuilder() {
    }

    private Object dispatch(int opcode, Object... args) {
        // The remainder, not the raw opcode, chooses the action. Any remainder outside 1 to 8
        // returns null, and the public methods cast that null and return it.
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // Only case 2 changes state and it only sets bit 0, so state is 0 or 1. Checking
                // state == 1 is therefore the same as asking whether the timestamp was given.
                if (this.state == 1 && this.appId != null && this.packageName != null && this.dispatchTarget != null && this.nonce != null && this.flags != null && this.scopes != null) {
                    return new CacheEntry(this.appId, this.packageName, this.timestamp, this.dispatchTarget, this.nonce, this.flags, this.scopes);
                }
                // Collect the names of all missing properties
                StringBuilder builder = new StringBuilder();
                // Each missing property adds its own decoded label in a fixed order: app id,
                // package name, timestamp, dispatch target, nonce, flags, scopes. For example, if
                // only the nonce and scopes are missing, exactly those two labels are joined,
                // nonce first.
                if (this.appId == null) {
                    short key1 = (short) (SeedGenerator.getIntValue() ^ 0x67b5);
                    short key2 = (short) (SeedGenerator.getIntValue() ^ 0x1eb2);
                    int[] codes = new int[24];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType codePointType = CodePointType.of(cp);
                        codes[index] = CharDecoderA.decode(key1, index, codePointType.width(cp), key2, codePointType);
                        index++;
                    }
                    Appender.append(codes, 0, index, builder);
                }
                if (this.packageName == null) {
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xfffff7c2);
                    short key2 = (short) (EntropySource.nextInt2() ^ 0xffffb7e2);
                    int[] codes = new int[10];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType codePointType = CodePointType.of(cp);
                        codes[index] = CharDecoder.decode(key1, index, codePointType.width(cp), key2, codePointType);
                        index++;
                    }
                    Appender.append(codes, 0, index, builder);
                }
                // The timestamp is tested through the state bit. An explicit timestamp of 0 still
                // counts as given, because case 2 sets the bit whatever the value.
                if ((this.state & 1) == 0) {
                    short key1 = (short) (SeedGenerator.getIntValue() ^ 0xf1c);
                    short key2 = (short) (SeedGenerator.getIntValue() ^ 0xc3a);
                    int[] codes = new int[26];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType codePointType = CodePointType.of(cp);
                        int width = codePointType.width(cp);
                        short[] table = KeyTable.table;
                        // This label mixes each position with an entry of KeyTable.table taken
                        // cyclically by index modulo the table length, plus terms from key1, key2
                        // and the character width.
                        codes[index] = codePointType.encode((table[index % table.length] ^ (index * key2) + (key1 + key1)) + width);
                        index++;
                    }
                    Appender.append(codes, 0, index, builder);
                }
                if (this.dispatchTarget == null) {
                    builder.append(ReflectionUtil.decodeName("", (short) (RandomGenerator.seedInt() ^ 0x4d7b)));
                }
                if (this.nonce == null) {
                    short key1 = (short) (EntropySource.nextInt2() ^ 0xffffd780);
                    int[] codes = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType codePointType = CodePointType.of(cp);
                        codes[index] = CharDecoder.decode(key1, key1, index, codePointType.width(cp), codePointType);
                        index++;
                    }
                    Appender.append(codes, 0, index, builder);
                }
                if (this.flags == null) {
                    builder.append(Helpers.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x1817), (short) (SeedGenerator.getIntValue() ^ 0x40c8)));
                }
                if (this.scopes == null) {
                    short key1 = (short) (RandomGenerator.seedInt() ^ 0x1601);
                    int[] codes = new int[18];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointType codePointType = CodePointType.of(cp);
                        codes[index] = codePointType.encode((key1 ^ index) + codePointType.width(cp));
                        index++;
                    }
                    Appender.append(codes, 0, index, builder);
                }
                // The prefix and all the collected labels go to StateChecks.fail in one call. No
                // CacheEntry is produced on this path, and if fail returns normally, build gets
                // null.
                StateChecks.fail(ReflectionHelper3.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x2c03), (short) (RandomGenerator.seedInt() ^ 0x1a6f)), builder);
                return null;
            case 2:
                // args[0] must be a non-null Long, or the cast or unboxing throws. The value is
                // stored with no range check, and setting bit 0 records that it was given.
                this.timestamp = ((Long) args[0]).longValue();
                this.state = (byte) (this.state | 1);
                return this;
            case 3: {
                String str = (String) args[0];
                // A null nonce is not stored. A decoded message is printed through
                // StringHelper.printCodePoints and null comes back instead of this, so a chained
                // call must not assume the builder.
                if (str != null) {
                    this.nonce = str;
                    return this;
                }
                short key = (short) (SeedSource.nextInt3() ^ 0x7bcb);
                int[] codes = new int[13];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType codePointType = CodePointType.of(cp);
                    codes[index] = CharDecoderE.decode(key, index, codePointType.width(cp), codePointType);
                    index++;
                }
                StringHelper.printCodePoints(0, index, codes);
                return null;
            }
            case 4:
                Set<String> set = (Set) args[0];
                // A null scope set leaves the field null, so build will report it as missing as
                // well. The decoded message goes to Validator.validate.
                if (set != null) {
                    this.scopes = set;
                    return this;
                }
                Validator.validate(ClassNameDecoderC.shiftChars("", (short) (MersenneTwister.nextInt() ^ 0xffff9093), (short) (MersenneTwister.nextInt() ^ 0xffffd4bd)));
                return null;
            case 5:
                Set<AuthToken3> set2 = (Set) args[0];
                // Same handling as scopes: a null AuthToken3 set is reported through
                // Validator.validate and the field is not overwritten.
                if (set2 != null) {
                    this.flags = set2;
                    return this;
                }
                Validator.validate(ChunkReader.decodeText("", (short) (SeedGenerator.getIntValue() ^ 0xc18)));
                return null;
            case 6: {
                DispatchTarget2 target2 = (DispatchTarget2) args[0];
                // A null DispatchTarget2 is never stored. A decoded message is printed and null is
                // returned, leaving any earlier target in place.
                if (target2 != null) {
                    this.dispatchTarget = target2;
                    return this;
                }
                short key = (short) (ConstantPool.hashSeed() ^ 0x160a);
                int[] codes = new int[14];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType codePointType = CodePointType.of(cp);
                    codes[index] = FlagMixerE.decode(key, key, index, codePointType.width(cp), codePointType);
                    index++;
                }
                StringHelper.printCodePoints(0, index, codes);
                return null;
            }
            case 7: {
                String str2 = (String) args[0];
                // Replaces any earlier package name. Passing null keeps the old value and prints a
                // decoded message instead.
                if (str2 != null) {
                    this.packageName = str2;
                    return this;
                }
                short key = (short) (SeedGenerator.getIntValue() ^ 0x1bec);
                int[] codes = new int[14];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    CodePointType codePointType = CodePointType.of(cp);
                    codes[index] = codePointType.encode(ByteMixer.mix(key, key, key, index, codePointType.width(cp)));
                    index++;
                }
                StringHelper.printCodePoints(0, index, codes);
                return null;
            }
            case 8:
                String str3 = (String) args[0];
                // Replaces any earlier app id. Passing null keeps the old value, reports through
                // Validator.validate and returns null.
                if (str3 != null) {
                    this.appId = str3;
                    return this;
                }
                Validator.validate(SystemUtil2.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffffe72), (short) (RandomSource.nextInt() ^ 0xffff8189)));
                return null;
            default:
                return null;
        }
    }

    @Override
    public ConfigBuilder6 setPolicy(DispatchTarget2 policy) {
        // Returns this when the value was stored, and null when it was rejected or the remainder
        // was not handled.
        return (ConfigBuilder6) dispatch(8694, policy);
    }

    @Override
    public ConfigBuilderBase build() {
        // On success the new CacheEntry is returned as a ConfigBuilderBase. Building does not
        // reset the builder, so calling build again with the same values gives an equal entry.
        return (ConfigBuilderBase) dispatch(72401, new Object[0]);
    }

    @Override
    public ConfigBuilder6 setTimeout(long timeout) {
        return (ConfigBuilder6) dispatch(86882, Long.valueOf(timeout));
    }

    @Override
    public ConfigBuilder6 setTags(Set<String> tags) {
        return (ConfigBuilder6) dispatch(124532, tags);
    }

    @Override
    public ConfigBuilder6 setName(String name) {
        return (ConfigBuilder6) dispatch(202727, name);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        // Raw opcode entry point into the same dispatcher. args must match what the selected case
        // casts.
        return dispatch(opcode, args);
    }

    @Override
    public ConfigBuilder6 setRules(Set<AuthToken3> set) {
        return (ConfigBuilder6) dispatch(159285, set);
    }

    @Override
    public ConfigBuilder6 setHost(String host) {
        return (ConfigBuilder6) dispatch(46344, host);
    }

    @Override
    public ConfigBuilder6 setPath(String path) {
        return (ConfigBuilder6) dispatch(237475, path);
    }
}
