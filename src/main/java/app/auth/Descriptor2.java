/*
 * Descriptor2 is a value object that holds the fields of a TokenInfo and answers them through
 * TokenInfo's accessor methods. Its fields are final and are set once by the private constructor;
 * the public constructor takes raw types and forwards to it. The getters pair each field with an
 * accessor of a different name, and equals compares against any TokenInfo through those accessors.
 * hashCode combines the same fields in the same order. toString alternates field values with label
 * text built at runtime, and invoke selects a member by a number reduced with a runtime key.
 */
package app.auth;

import java.util.List;
import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.FlagMixerE;

/**
 * No setters exist, so a changed copy has to come from toBuilder.
 */
final class Descriptor2 extends TokenInfo {
    /**
     * Read through getParent, and one of only two fields, with name, that equals and hashCode
     * accept as null.
     */
    private final AuthState2 authState;
    private final boolean strict;
    private final Set<ShortPairAdapter> modifiers;
    private final List<String> imports;
    /**
     * Read through getKeys.
     */
    private final Set<Key2> members;
    private final int version;
    /**
     * Read through getBody.
     */
    private final Metadata metadata;
    /**
     * Read through getAuthenticationAlgorithms.
     */
    private final Set<Category> categories;
    /**
     * Read through getKeyProtection.
     */
    private final Set<Host> nested;
    /**
     * Read through getAttestationTypes.
     */
    private final Set<Alias> references;
    /**
     * Read through getUserVerification; as a list of lists, its equality and hash depend on
     * element order at both levels.
     */
    private final List<List<AccuracyDescriptors>> groups;
    /**
     * Read through getAttachmentHints.
     */
    private final Set<Route> requires;
    private final String packageName;
    private final boolean open;
    /**
     * Read through getIconUrl; may be null, which equals and hashCode handle explicitly.
     */
    private final String name;
    private final boolean sealed;
    /**
     * Read through getMatcherProtection.
     */
    private final Set<Rule> exports;
    /**
     * Read through getTcDisplay.
     */
    private final Set<Filter> settings;
    private final List<DataRecord> extras;
    private final List<EndpointConfig> values;
    /**
     * Read through getAaid; it is the first value in toString and the first one mixed into
     * hashCode.
     */
    private final ValuePair header;
    /**
     * Read through getAssertionScheme.
     */
    private final Options options;
    private final List<ResultData> results;
    private final List<String> aliases;

    /**
     * Stores each reference as given, with no null checks and no copying, so if a caller later
     * changes a passed collection, the change shows through the getters, equals and hashCode.
     */
    private Descriptor2(
            ValuePair header,
            List<String> imports,
            String packageName,
            int version,
            Options options,
            Set<ShortPairAdapter> modifiers,
            Metadata metadata,
            Set<Category> categories,
            Set<Key2> members,
            Set<Alias> references,
            List<List<AccuracyDescriptors>> groups,
            Set<Host> nested,
            boolean open,
            boolean sealed,
            Set<Rule> exports,
            Set<Route> requires,
            boolean strict,
            Set<Filter> settings,
            List<ResultData> results,
            List<String> aliases,
            List<EndpointConfig> values,
            AuthState2 authState,
            String name,
            List<DataRecord> extras) {
        // The parameter order is the order the public constructor forwards in, not the field
        // declaration order, so a new field needs a matching position in both constructors.
        this.header = header;
        this.imports = imports;
        this.packageName = packageName;
        this.version = version;
        this.options = options;
        this.modifiers = modifiers;
        this.metadata = metadata;
        this.categories = categories;
        this.members = members;
        this.references = references;
        this.groups = groups;
        this.nested = nested;
        this.open = open;
        this.sealed = sealed;
        this.exports = exports;
        this.requires = requires;
        this.strict = strict;
        this.settings = settings;
        this.results = results;
        this.aliases = aliases;
        this.values = values;
        this.authState = authState;
        this.name = name;
        this.extras = extras;
    }

    /**
     * The trailing marker is neither stored nor read; it only gives this signature a shape
     * distinct from the private one. Raw List and Set arguments enter the generic fields
     * unchecked, so a wrong element type surfaces only when an element is later read as its
     * declared type.
     */
    public Descriptor2(ValuePair header, List imports, String packageName, int version, Options options, Set modifiers, Metadata metadata, Set categories, Set members, Set references, List groups, Set nested, boolean open, boolean sealed, Set exports, Set requires, boolean strict, Set settings, List results, List aliases, List values, AuthState2 authState, String name, List extras, EmptyHolder16 marker) {
        this(header, imports, packageName, version, options, modifiers, metadata, categories, members, references, groups, nested, open, sealed, exports, requires, strict, settings, results, aliases, values, authState, name, extras);
    }

    @Override
    public String toString() {
        // The labels between the values are decoded code point by code point and appended in place.
        StringBuilder builder = new StringBuilder();
        // Each field goes through StringBuilder.append, so a null authState or name prints as the
        // text null, and booleans print as true or false.
        builder.append(RuntimeProbe2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1b5a))).append(header);
        {
            // The cast keeps only the low 16 bits of runtime value XOR constant, and the short is
            // sign-extended again when it joins int arithmetic below.
            short key = (short) (ConstantProvider.nextIntKey() ^ 0x35fc);
            short step = (short) (ConstantProvider.nextIntKey() ^ 0x4a9);
            // The capacity of 39 bounds the code points the literal may hold; one more would throw
            // ArrayIndexOutOfBoundsException at the store into codes.
            int[] codes = new int[39];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The helper receives the current index, so each code point is computed with its
                // own position.
                codes[index] = DescribedApi.decode(key, index, codec.width(ch), step, codec);
                index++;
            }
            // Only the first index entries are appended, so unused slots at the end of codes never
            // reach the output.
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(imports);
        {
            short key = (short) (BitConstants.nextIntKey() ^ 0x7783);
            int[] codes = new int[14];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Worked case: with key 0x20, index 3 and width 0x41, key ^ index is 0x23, and
                // adding 0x41 gives 0x64 before encode.
                codes[index] = codec.encode((key ^ index) + codec.width(ch));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        // For constants such as 0xffffc063, the short cast drops the upper 16 bits, so only the
        // low half of the constant and of the runtime value affects the key.
        builder.append(packageName).append(StringDecoderH.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc063), (short) (RandomSource.nextInt() ^ 0xffffa563)));
        builder.append(version).append(ClassNameLookupB.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0xffffbcb1)));
        builder.append(options);
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffff9142);
            short step = (short) (RandomSource.nextInt() ^ 0xffff953f);
            int[] codes = new int[18];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The parentheses make index * step first, then XOR with key, and the result is
                // subtracted from the width; for index 2, step 3 and key 1 that is 6 ^ 1 = 7, so
                // width minus 7.
                codes[index] = codec.encode(codec.width(ch) - (index * step ^ key));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(modifiers);
        {
            short key = (short) (EntropySource.nextKey() ^ 0xffff8012);
            int[] codes = new int[18];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.VALUES;
                // Since + binds tighter than ^, this is table entry ^ (key + index). The modulo
                // reuses the table cyclically, so a length of 4 at index 5 reads entry 1, and an
                // empty table would make the modulo throw ArithmeticException.
                codes[index] = codec.encode(value - (table[index % table.length] ^ key + index));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(metadata);
        {
            short key = (short) (KeyStream.getIntValue() ^ 0xffffaf04);
            int[] codes = new int[27];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The same key is passed for both of the first two parameters.
                codes[index] = FlagMixerE.decode(key, key, index, codec.width(ch), codec);
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(categories);
        {
            short key = (short) (SeedMixer.hashSeed() ^ 0x176c);
            int[] codes = new int[22];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The key fills the first three parameters of the mix, followed by the position
                // and the width.
                codes[index] = codec.encode(ByteMixer.mix(key, key, key, index, codec.width(ch)));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(members);
        {
            short key = (short) (RandomGenerator.seedInt() ^ 0x1c36);
            short step = (short) (RandomGenerator.seedInt() ^ 0x1fc4);
            int[] codes = new int[19];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.VALUES;
                // This parses as table entry ^ ((index * step) + key), and the result is
                // subtracted from the width.
                codes[index] = codec.encode(value - (table[index % table.length] ^ index * step + key));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(references);
        {
            short key = (short) (SeedSource.nextInt3() ^ 0xffff9f4d);
            int[] codes = new int[26];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.VALUES;
                // This parses as (table entry ^ (key + key + index)) + value, adding to the width
                // rather than subtracting.
                codes[index] = codec.encode((table[index % table.length] ^ key + key + index) + value);
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(groups);
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffc191);
            int[] codes = new int[16];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Same shape as the block after categories, with a different mixing helper and key
                // source.
                codes[index] = codec.encode(CharDecoderF.mix(key, key, key, index, codec.width(ch)));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(nested);
        {
            short key = (short) (SeedMixer.hashSeed() ^ 0x4a9e);
            int[] codes = new int[18];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Unlike the helper after sealed, this one takes no step.
                codes[index] = CharDecoderD.decode(key, index, codec.width(ch), codec);
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(open).append(StringDecoderK.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffd9e3), (short) (KeyStream.getIntValue() ^ 0xffff8304)));
        builder.append(sealed);
        {
            short key = (short) (EntropySource.nextKey() ^ 0xffffa13f);
            short step = (short) (EntropySource.nextKey() ^ 0xffffa72f);
            int[] codes = new int[20];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = CharDecoderA.decode(key, index, codec.width(ch), step, codec);
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(exports).append(ArrayBuilder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff955b), (short) (RandomSource.nextInt() ^ 0xffffab8f)));
        builder.append(requires);
        {
            short key = (short) (SeedSource.nextInt3() ^ 0xffffed43);
            short step = (short) (SeedSource.nextInt3() ^ 0xffff8aaa);
            int[] codes = new int[21];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] table = KeyTable.VALUES;
                // This parses as table entry ^ ((index * step) + 2 * key), and then the width is
                // added.
                codes[index] = codec.encode((table[index % table.length] ^ index * step + (key + key))
                        + value);
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        // Each label helper gets its own key, derived from a separate runtime call.
        builder.append(strict).append(ReflectionUtil.decodeName("", (short) (SeedSource.nextInt3() ^ 0xffffc21b)));
        builder.append(settings).append(RuntimeProbe2.decodeString("", (short) (KeyStream.getIntValue() ^ 0xffffcfe5)));
        builder.append(results).append(Helpers.decodeMethod("", (short) (EntropySource.nextKey() ^ 0xfffff738), (short) (EntropySource.nextKey() ^ 0xffffc9a2)));
        builder.append(aliases);
        {
            short key = (short) (EntropySource.nextKey() ^ 0xffff99c3);
            int[] codes = new int[20];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Same formula as the block after imports, but the key comes from a different
                // source.
                codes[index] = codec.encode((key ^ index) + codec.width(ch));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(values);
        {
            short key = (short) (BitConstants.nextIntKey() ^ 0x2b35);
            short step = (short) (BitConstants.nextIntKey() ^ 0x3960);
            int[] codes = new int[31];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The formula of the block after options, except that the width is added instead
                // of subtracted.
                codes[index] = codec.encode((index * step ^ key) + codec.width(ch));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(authState);
        builder.append(ClassNameLookupB.decodeLiteral("", (short) (KeyStream.getIntValue() ^ 0xffffa9d0)));
        builder.append(name);
        {
            short key = (short) (BitConstants.nextIntKey() ^ 0x6976);
            short step = (short) (BitConstants.nextIntKey() ^ 0x7e84);
            int[] codes = new int[22];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.width(ch) - (index * step ^ key));
                index++;
            }
            Appender.appendCodePoints(codes, 0, index, builder);
        }
        builder.append(extras);
        // A trailing label follows extras, so the string ends with label text, not a field value.
        builder.append(TypeInspector.decode("", (short) (SeedMixer.hashSeed() ^ 0x6d7e)));
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 1000003 and then XORs in the field's hash, so
        // field order matters. The first steps give 1, then 1000003, then 1000003 ^
        // header.hashCode(), with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= header.hashCode();
        h *= 1000003;
        h ^= imports.hashCode();
        h *= 1000003;
        h ^= packageName.hashCode();
        h *= 1000003;
        // The int version is its own hash, XORed in directly.
        h ^= version;
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= modifiers.hashCode();
        h *= 1000003;
        h ^= metadata.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= members.hashCode();
        h *= 1000003;
        h ^= references.hashCode();
        h *= 1000003;
        h ^= groups.hashCode();
        h *= 1000003;
        h ^= nested.hashCode();
        h *= 1000003;
        // The values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
        h ^= open ? 1231 : 1237;
        h *= 1000003;
        h ^= sealed ? 1231 : 1237;
        h *= 1000003;
        h ^= exports.hashCode();
        h *= 1000003;
        h ^= requires.hashCode();
        h *= 1000003;
        h ^= strict ? 1231 : 1237;
        h *= 1000003;
        h ^= settings.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        h *= 1000003;
        h ^= aliases.hashCode();
        h *= 1000003;
        h ^= values.hashCode();
        h *= 1000003;
        // Null contributes 0 here and for name; the other fields are dereferenced without a check,
        // so a null among them throws NullPointerException.
        h ^= authState == null ? 0 : authState.hashCode();
        h *= 1000003;
        h ^= name == null ? 0 : name.hashCode();
        h *= 1000003;
        h ^= extras.hashCode();
        return h;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; it skips the field-by-field comparison.
        if (o == this) {
            return true;
        }
        // Any TokenInfo qualifies, so a different implementation with matching accessor values
        // compares equal. Each check calls equals on this object's field, so a null field other
        // than authState or name throws, and && stops at the first mismatch.
        if (o instanceof TokenInfo) {
            TokenInfo that = (TokenInfo) o;
            return this.header.equals(that.getAaid())
                    && this.imports.equals(that.getImports())
                    && this.packageName.equals(that.getPackageName())
                    && this.version == that.getVersion()
                    && this.options.equals(that.getAssertionScheme())
                    && this.modifiers.equals(that.getModifiers())
                    && this.metadata.equals(that.getBody())
                    && this.categories.equals(that.getAuthenticationAlgorithms())
                    && this.members.equals(that.getKeys())
                    && this.references.equals(that.getAttestationTypes())
                    && this.groups.equals(that.getUserVerification())
                    && this.nested.equals(that.getKeyProtection())
                    && this.open == that.isOpen()
                    && this.sealed == that.isSealed()
                    && this.exports.equals(that.getMatcherProtection())
                    && this.requires.equals(that.getAttachmentHints())
                    && this.strict == that.isStrict()
                    && this.settings.equals(that.getTcDisplay())
                    && this.results.equals(that.getResults())
                    && this.aliases.equals(that.getAliases())
                    && this.values.equals(that.getValues())
                    && (authState == null
                    ? that.getParent() == null
                    : authState.equals(that.getParent()))
                    && (name == null
                    ? that.getIconUrl() == null
                    : name.equals(that.getIconUrl()))
                    && this.extras.equals(that.getExtras());
        }
        // Reached for null and for any object that is not a TokenInfo.
        return false;
    }

    /**
     * The getters return the stored references themselves, the same instances that equals and
     * hashCode read.
     */
    @Override
    public ValuePair getAaid() {
        return header;
    }

    @Override
    public List<String> getImports() {
        return imports;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public Options getAssertionScheme() {
        return options;
    }

    @Override
    public Set<ShortPairAdapter> getModifiers() {
        return modifiers;
    }

    @Override
    public Metadata getBody() {
        return metadata;
    }

    @Override
    public Set<Category> getAuthenticationAlgorithms() {
        return categories;
    }

    @Override
    public Set<Key2> getKeys() {
        return members;
    }

    @Override
    public Set<Alias> getAttestationTypes() {
        return references;
    }

    @Override
    public List<List<AccuracyDescriptors>> getUserVerification() {
        return groups;
    }

    @Override
    public Set<Host> getKeyProtection() {
        return nested;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public boolean isSealed() {
        return sealed;
    }

    @Override
    public Set<Rule> getMatcherProtection() {
        return exports;
    }

    @Override
    public Set<Route> getAttachmentHints() {
        return requires;
    }

    @Override
    public boolean isStrict() {
        return strict;
    }

    @Override
    public Set<Filter> getTcDisplay() {
        return settings;
    }

    @Override
    public List<ResultData> getResults() {
        return results;
    }

    @Override
    public List<String> getAliases() {
        return aliases;
    }

    @Override
    public List<EndpointConfig> getValues() {
        return values;
    }

    @Override
    public AuthState2 getParent() {
        return authState;
    }

    @Override
    public String getIconUrl() {
        return name;
    }

    @Override
    public List<DataRecord> getExtras() {
        return extras;
    }

    @Override
    public ConfigBuilder25 toBuilder() {
        // Each call creates a new builder constructed from this instance.
        return new SettingsBuilderImpl(this);
    }

    // Index-based access to the members; the index is reduced by a runtime key before selecting one.
    @Override
    public Object invoke(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id gives a zero or negative remainder,
        // which no case matches, and invoke returns null.
        switch (id % (EntropySource.nextKey() ^ 0x512bda34)) {
            case 1:
                return header;
            case 2:
                return metadata;
            case 3:
                return requires;
            case 6:
                return references;
            case 7:
                return categories;
            case 8:
                // Primitive results such as version and the three booleans come back boxed as
                // Integer or Boolean.
                return version;
            case 9:
                return packageName;
            case 12:
                return name;
            case 13:
                return authState;
            case 14:
                return sealed;
            case 15:
                return open;
            case 16:
                return strict;
            case 17:
                return nested;
            case 18:
                return exports;
            case 19:
                return options;
            case 20:
                return members;
            case 21:
                return modifiers;
            case 23:
                return settings;
            case 26:
                // Each matching call returns a fresh builder, not a shared one.
                return toBuilder();
            case 636:
                // The caller must pass at least one argument; an empty args throws
                // ArrayIndexOutOfBoundsException.
                return equals(args[0]);
            case 1352:
                return hashCode();
            case 2562:
                return toString();
            // Unlisted remainders return null, as do null fields, so a null result does not tell
            // the two apart. Imports, groups, results, aliases, values and extras have no case
            // here and are reached only through their getters.
            default:
                return null;
        }
    }

}
