/*
 * Accumulates the seventeen values of an AuthenticatorMetadata through chained setters, starting
 * either empty or from an existing instance, and turns them into a SettingsValue in createOptions.
 * The eleven List and Set values are required: their setters refuse null, and createOptions
 * reports each one still unset instead of building, while the six Integer and FlagSet values may
 * stay null. Getters hand back the stored value or, for some unset required sets, log or throw.
 * dispatch exposes the same setters and getters through a numeric index and forwards any index it
 * does not handle to RequestBuilder25.
 */
package app.auth;

import java.util.List;
import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.Logger;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.ErrorReporter;

class SettingsBuilder extends RequestBuilder25 {
    /**
     * Required values: items, entries, hintStrings, keys, extensionSet, tags, ids, rules, hints,
     * labels and groups must all be non-null before createOptions builds anything.
     */
    private List<ValuePair> items;
    private List<StringValue2> entries;
    private List<String> hintStrings;
    private Set<Host> keys;
    /**
     * Optional values: count, limit, offset, timeout, version and mode may be null and are passed
     * to SettingsValue as they are.
     */
    private Integer count;
    private Set<Rule> extensionSet;
    private Integer limit;
    private Set<Route> tags;
    private Integer offset;
    private Set<Filter> ids;
    private Integer timeout;
    private List<Category> rules;
    private List<Metadata> hints;
    private List<Alias> labels;
    private List<ClientSettings> groups;
    private FlagSet mode;
    private Integer version;

    /**
     * Leaves every field null, so each required value must be set before createOptions succeeds.
     */
    public SettingsBuilder() {
    }

    /**
     * Seeds the builder from an existing AuthenticatorMetadata and stores the references its
     * accessors return. Accessor and field names differ: for example, keyProtection() fills count
     * and rawAuthenticatorVersion() fills version. A change to one field therefore needs matching
     * changes here, in createOptions and in the setter that writes it.
     */
    public SettingsBuilder(AuthenticatorMetadata settings) {
        this.items = settings.aaidList();
        this.entries = settings.vendorIds();
        this.hintStrings = settings.tags();
        this.keys = settings.attestationSet();
        this.count = settings.keyProtection();
        this.extensionSet = settings.keys();
        this.limit = settings.matcherProtection();
        this.tags = settings.flagSet();
        this.offset = settings.attachmentHint();
        this.ids = settings.supportedSets();
        this.timeout = settings.tcDisplay();
        this.rules = settings.algorithms();
        this.hints = settings.entries();
        this.labels = settings.attestationList();
        this.groups = settings.exts();
        this.mode = settings.rawUserVerification();
        this.version = settings.rawAuthenticatorVersion();
    }

    @Override
    public RequestBuilder25 setChallengeList(List<ValuePair> list) {
        if (list != null) {
            this.items = list;
            return this;
        }
        NullGuard.fail(ReflectionUtils2.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x2630)));
        return null;
    }

    @Override
    public RequestBuilder25 setUserList(List<StringValue2> list) {
        if (list != null) {
            this.entries = list;
            return this;
        }
        NullGuard.fail(RuntimeProbe2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb870)));
        return null;
    }

    @Override
    public RequestBuilder25 setPubKeyParams(List<Metadata> list) {
        if (list != null) {
            this.hints = list;
            return this;
        }
        NullGuard.fail(ReflectionHelper2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb11d)));
        return null;
    }

    @Override
    public RequestBuilder25 setAuthenticatorSelection(FlagSet flagSet) {
        this.mode = flagSet;
        return this;
    }

    @Override
    public RequestBuilder25 setAttachmentFlags(Integer num) {
        this.version = num;
        return this;
    }

    @Override
    public RequestBuilder25 setHintFlags(Integer num) {
        this.offset = num;
        return this;
    }

    @Override
    public RequestBuilder25 setAllowSet(Set<Host> set) {
        if (set != null) {
            this.keys = set;
            return this;
        }
        // Decodes the error message before reporting the missing value
        short key = (short) (KeyProviderE.nextInt3() ^ 0x5958);
        // The array length of 18 bounds how many code points this message can hold. n counts the
        // ones written, and only codePoints[0..n) is passed on.
        int[] codePoints = new int[18];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // Each code point is looked up in GlyphMap, and its width plus the position n feed the
            // decoder, so the output depends on both the character and its index.
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoderD.decode(key, n, glyph.width(codePoint), glyph);
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setExtensionSet(Set<Rule> set) {
        if (set != null) {
            this.extensionSet = set;
            return this;
        }
        short key = (short) (KeyProviderE.nextInt3() ^ 0xe28);
        short key2 = (short) (KeyProviderE.nextInt3() ^ 0x1227);
        int[] codePoints = new int[22];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoderA.decode(key, n, glyph.width(codePoint), key2, glyph);
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setHintSet(Set<Filter> set) {
        if (set != null) {
            this.ids = set;
            return this;
        }
        NullGuard.fail(ByteDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffef32), (short) (MersenneTwister.nextInt() ^ 0xffffd76d)));
        return null;
    }

    @Override
    public RequestBuilder25 setTimeout(Integer num) {
        this.timeout = num;
        return this;
    }

    @Override
    public RequestBuilder25 setExtensionList(List<Category> list) {
        if (list != null) {
            this.rules = list;
            return this;
        }
        short key = (short) (KeyStream.nextInt() ^ 0xffffd00b);
        short key2 = (short) (KeyStream.nextInt() ^ 0xffffe567);
        int[] codePoints = new int[29];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoder.decode(key, n, glyph.width(codePoint), key2, glyph);
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setRelyingParty(List<Alias> list) {
        if (list != null) {
            this.labels = list;
            return this;
        }
        short key = (short) (MersenneTwister.nextInt() ^ 0xfffff3a8);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffac28);
        int[] codePoints = new int[21];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoderA.decode(key, n, glyph.width(codePoint), key2, glyph);
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setCredentialSet(Set<Route> set) {
        if (set != null) {
            this.tags = set;
            return this;
        }
        short key = (short) (NoiseSource.nextInt() ^ 0x5a70);
        int[] codePoints = new int[19];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoderD.decode(key, n, glyph.width(codePoint), glyph);
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setCountValue(Integer num) {
        this.count = num;
        return this;
    }

    @Override
    public RequestBuilder25 setHintStrings(List<String> list) {
        if (list != null) {
            this.hintStrings = list;
            return this;
        }
        short key = (short) (KeyStream.nextInt() ^ 0xffffa160);
        int[] codePoints = new int[11];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            // CharDecoderF receives the same key in three argument positions, and GlyphMap.encode
            // then maps the result back to a code point.
            codePoints[n] = glyph.encode(CharDecoderF.decode(key, key, key, n, glyph.width(codePoint)));
            n++;
        }
        StringHelper.raise(0, n, codePoints);
        return null;
    }

    @Override
    public RequestBuilder25 setTransportList(List<ClientSettings> list) {
        if (list != null) {
            this.groups = list;
            return this;
        }
        NullGuard.fail(ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb24f)));
        return null;
    }

    @Override
    public AuthenticatorMetadata createOptions() {
        if (this.items != null && this.entries != null && this.hintStrings != null && this.keys != null && this.extensionSet != null && this.tags != null && this.ids != null && this.rules != null && this.hints != null && this.labels != null && this.groups != null) {
            // The argument order must match SettingsValue's constructor, and optional fields are
            // passed even when null.
            return new SettingsValue(this.items, this.entries, this.hintStrings, this.keys, this.count, this.extensionSet, this.limit, this.tags, this.offset, this.ids, this.timeout, this.rules, this.hints, this.labels, this.groups, this.mode, this.version);
        }
        // Collects the names of all missing required values
        StringBuilder sb = new StringBuilder();
        // Each missing field appends its own fragment in field order. For example, with items and
        // labels both null, sb holds the items fragment followed by the labels fragment.
        if (this.items == null) {
            short key = (short) (KeyStream.nextInt() ^ 0xffff844f);
            short key2 = (short) (KeyStream.nextInt() ^ 0xffffedc7);
            int[] codePoints = new int[6];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                int value = glyph.width(codePoint);
                short[] table = KeyTable.values;
                // Because ^ binds looser than + and *, this computes the table entry XOR (n*key2 +
                // 2*key), then adds the glyph width. n % table.length cycles through KeyTable; for
                // example, n = 5 with a 4-entry table uses table[1].
                codePoints[n] = glyph.encode((table[n % table.length] ^ n * key2 + (key + key)) + value);
                n++;
            }
            Appender.append(codePoints, 0, n, sb);
        }
        if (this.entries == null) {
            short key = (short) (NoiseSource.nextInt() ^ 0x6184);
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                // Subtracts (key ^ n) from the width, so the offset changes at each position.
                codePoints[n] = glyph.encode(glyph.width(codePoint) - (key ^ n));
                n++;
            }
            Appender.append(codePoints, 0, n, sb);
        }
        if (this.hintStrings == null) {
            short key = (short) (EntropySource.nextInt2() ^ 0xffffa337);
            int[] codePoints = new int[7];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                codePoints[n] = CharDecoder.decodeDoubled(key, key, n, glyph.width(codePoint), glyph);
                n++;
            }
            Appender.append(codePoints, 0, n, sb);
        }
        if (this.keys == null) {
            short key = (short) (EntropySource.nextInt2() ^ 0xffffddc4);
            short key2 = (short) (EntropySource.nextInt2() ^ 0xffffddb8);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                codePoints[n] = DescribedApi.decode(key, n, glyph.width(codePoint), key2, glyph);
                n++;
            }
            Appender.append(codePoints, 0, n, sb);
        }
        if (this.extensionSet == null) {
            // Some fields get their fragment from a single decoding helper rather than an inline
            // loop; either way, the text is appended to the same builder.
            sb.append(SystemUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0xd3a)));
        }
        if (this.tags == null) {
            sb.append(ReflectionHelper3.decodeString("", (short) (EntropySource.nextInt2() ^ 0xffffe82d), (short) (EntropySource.nextInt2() ^ 0xffffd4c2)));
        }
        if (this.ids == null) {
            sb.append(ReflectionUtils.decodeLiteral("", (short) (KeyStream.nextInt() ^ 0xffffb5cc)));
        }
        if (this.rules == null) {
            sb.append(ReflectionUtils3.shiftChars("", (short) (NoiseSource.nextInt() ^ 0x6eb6), (short) (NoiseSource.nextInt() ^ 0x1a19)));
        }
        if (this.hints == null) {
            sb.append(ReflectiveInvoker15.decodeText("", (short) (KeyProviderE.nextInt3() ^ 0x2417)));
        }
        if (this.labels == null) {
            short key = (short) (KeyProviderE.nextInt3() ^ 0x2354);
            int[] codePoints = new int[17];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap glyph = GlyphMap.of(codePoint);
                codePoints[n] = FlagMixerE.mix(key, key, n, glyph.width(codePoint), glyph);
                n++;
            }
            Appender.append(codePoints, 0, n, sb);
        }
        if (this.groups == null) {
            sb.append(ReflectionRunner.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff965e)));
        }
        // Decodes the leading text of the final message, which is passed together with the
        // fragments collected in sb.
        short key = (short) (NoiseSource.nextInt() ^ 0x2e98);
        short key2 = (short) (NoiseSource.nextInt() ^ 0x5f68);
        int[] codePoints = new int[28];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            int value = glyph.width(codePoint);
            short[] table = KeyTable.values;
            // Here the XOR covers (n*key2 + key), and the result is subtracted from the width, the
            // reverse of the order used for the items fragment.
            codePoints[n] = glyph.encode(value - (table[n % table.length] ^ n * key2 + key));
            n++;
        }
        // Receives the decoded prefix as codePoints[0..n) together with sb; createOptions returns
        // null only if this call returns.
        unnamed.IncompleteStateReporter.raise(codePoints, 0, n, sb);
        return null;
    }

    @Override
    public RequestBuilder25 setFlags(Integer num) {
        this.limit = num;
        return this;
    }

    @Override
    public Set<Host> getAllowSet() {
        if (this.keys != null) {
            return this.keys;
        }
        Logger.log(TextDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x53a4), (short) (NoiseSource.nextInt() ^ 0x5755)));
        return null;
    }

    @Override
    public Set<Rule> getExtensionSet() {
        if (this.extensionSet != null) {
            return this.extensionSet;
        }
        Logger.log(ReflectionHelper.decode("", (short) (RandomSource.nextInt() ^ 0xffffa385), (short) (RandomSource.nextInt() ^ 0xffff88c3)));
        return null;
    }

    @Override
    public Set<Filter> getHintSet() {
        if (this.ids != null) {
            return this.ids;
        }
        short key = (short) (KeySource.nextInt() ^ 0x1239);
        int[] codePoints = new int[37];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = glyph.encode(glyph.width(codePoint) - (key ^ n));
            n++;
        }
        String message = new String(codePoints, 0, n);
        throw new IllegalStateException(message);
    }

    @Override
    public Integer getCountValue() {
        return this.count;
    }

    @Override
    public Integer getAttachmentFlags() {
        return this.version;
    }

    @Override
    public Integer getTimeout() {
        return this.timeout;
    }

    @Override
    public Integer getFlags() {
        return this.limit;
    }

    @Override
    public Integer getHintFlags() {
        return this.offset;
    }

    @Override
    public Set<Route> getCredentialSet() {
        if (this.tags != null) {
            return this.tags;
        }
        short key = (short) (MersenneTwister.nextInt() ^ 0xfffff3f0);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffb421);
        int[] codePoints = new int[42];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMap glyph = GlyphMap.of(codePoint);
            codePoints[n] = CharDecoder.decodeInverse(key, n, glyph.width(codePoint), key2, glyph);
            n++;
        }
        String message = new String(codePoints, 0, n);
        throw new IllegalStateException(message);
    }

    // Index-based entry point; indices not handled here go to the superclass
    @Override
    public Object dispatch(int i, Object... os) {
        // The incoming i is reduced modulo EntropySource.nextInt2() XOR 0x512bda34. Java's % keeps
        // the sign of i, so a negative i gives a zero or negative index, which matches no case and
        // falls to the default branch.
        int index = i % (EntropySource.nextInt2() ^ 0x512bda34);
        // Setter cases read their argument from os[0] with an unchecked cast, so the caller must
        // supply at least one element of the right type. Getter cases and createOptions ignore os.
        switch (index) {
            case 3:
                return setCredentialSet((Set) os[0]);
            case 4:
                return getCredentialSet();
            case 5:
                return setHintFlags((Integer) os[0]);
            case 6:
                return getHintFlags();
            case 10:
                return createOptions();
            case 13:
                return setAttachmentFlags((Integer) os[0]);
            case 14:
                return setAuthenticatorSelection((FlagSet) os[0]);
            case 16:
                return setAllowSet((Set) os[0]);
            case 17:
                return getAllowSet();
            case 18:
                return setCountValue((Integer) os[0]);
            case 19:
                return getCountValue();
            case 20:
                return setExtensionSet((Set) os[0]);
            case 21:
                return getExtensionSet();
            case 22:
                return setFlags((Integer) os[0]);
            case 23:
                return getFlags();
            case 24:
                return setHintSet((Set) os[0]);
            case 25:
                return getHintSet();
            case 26:
                return setTimeout((Integer) os[0]);
            case 27:
                return getTimeout();
            default:
                // The already reduced index, not i, is forwarded; for example, index 7 reaches
                // super.dispatch(7, os).
                return super.dispatch(index, os);
        }
    }
}
