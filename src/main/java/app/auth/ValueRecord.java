package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.FinalAppender;
import unnamed.FlagMixerE;
import unnamed.KeyEncoding;

/**
 * Value type holding a version number and seven KeyEncoding components; primary and secondary must
 * be non-null, and the other five may be null. Every override, including equals, hashCode and
 * toString, calls dispatch9 with a fixed key. dispatch9 reduces the key modulo a runtime-derived
 * value: keys that match this class's cases go to proxy2Insert, and all others go to
 * TokenCommand's dispatcher. proxy2Insert returns a single field, computes the hash, builds the
 * string form or tests equality. Overriding dispatch sends outside dispatch calls through the same
 * split.
 */
final class ValueRecord extends TokenCommand {

    private final int version;
    private final KeyEncoding primary;
    private final KeyEncoding secondary;
    private final KeyEncoding tertiary;
    private final KeyEncoding quaternary;
    private final KeyEncoding quinary;
    private final KeyEncoding senary;
    private final KeyEncoding septenary;

    /**
     * Stores the references as given with no null checks; hashing and equality later dereference
     * primary and secondary without checking.
     */
    ValueRecord(int version, KeyEncoding primary, KeyEncoding secondary, KeyEncoding tertiary, KeyEncoding quaternary, KeyEncoding quinary, KeyEncoding senary, KeyEncoding septenary) {
        this.version = version;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
    }
    // Keys of this record go to proxy2Insert, all other keys to the parent dispatcher.
    private Object dispatch9(int key, Object... args) { switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) { case 8: case 11: case 636: case 1352: case 2562: case 2: case 3: case 4: case 5: case 6: case 7: return proxy2Insert(key, args); default: return super.dispatch(key % (EntropySource.nextInt2() ^ 0x512bda34), args); } }

    @Override
    public boolean equals(Object obj) {
        // The compared object travels as args[0]; this is the only call in the class that passes
        // an argument.
        return (Boolean) dispatch9(255484, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch9(253304);
    }

    @Override
    public String toString() {
        return (String) dispatch9(135778);
    }

    @Override
    public int getVersion() {
        // The KeyEncoding getters return the stored references themselves, so those instances are
        // shared, not copied.
        return (Integer) dispatch9(234578);
    }

    @Override
    public KeyEncoding getSenary() {
        return (KeyEncoding) dispatch9(283816);
    }

    @Override
    public KeyEncoding getSecondary() {
        return (KeyEncoding) dispatch9(130331);
    }

    @Override
    public KeyEncoding getPrimary() {
        return (KeyEncoding) dispatch9(173763);
    }

    @Override
    public KeyEncoding getQuaternary() {
        return (KeyEncoding) dispatch9(2902);
    }

    @Override
    public KeyEncoding getTertiary() {
        return (KeyEncoding) dispatch9(286708);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // Sends callers of the parent's dispatch entry to this record's cases first.
        return dispatch9(key, args);
    }

    @Override
    public KeyEncoding getSeptenary() {
        return (KeyEncoding) dispatch9(147703);
    }

    @Override
    public KeyEncoding getQuinary() {
        return (KeyEncoding) dispatch9(286709);
    }

    private Object proxy2Insert(int key, Object... args) {
        // A reduced key of 636 has no explicit case below, so it falls through to the default
        // equality branch.
        switch (key % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 11:
                // Cases 2 through 8 and 11 each return one field; version is boxed to Integer for
                // the Object return.
                return secondary;
            case 2:
                return version;
            case 3:
                return primary;
            case 4:
                return tertiary;
            case 5:
                return quinary;
            case 6:
                return quaternary;
            case 7:
                return septenary;
            case 8:
                return senary;
            case 1352: {
                // Folds each field with a multiply-then-XOR by 1_000_003, and null optional fields
                // contribute 0; for example, version 1 gives 1 * 1000003 ^ 1 = 1000002 after the
                // first step. Int overflow wraps, and the fields match those that equality
                // compares, so equal records hash alike.
                int result = 1;
                result = result * 1_000_003 ^ version;
                result = result * 1_000_003 ^ primary.hashCode();
                result = result * 1_000_003 ^ secondary.hashCode();
                result = result * 1_000_003 ^ (tertiary == null ? 0 : tertiary.hashCode());
                result = result * 1_000_003 ^ (quaternary == null ? 0 : quaternary.hashCode());
                result = result * 1_000_003 ^ (quinary == null ? 0 : quinary.hashCode());
                result = result * 1_000_003 ^ (senary == null ? 0 : senary.hashCode());
                return result * 1_000_003 ^ (septenary == null ? 0 : septenary.hashCode());
            }
            case 2562: {
                // Each field is preceded by a decoded label, in the order version, then primary
                // through septenary, and a decoded suffix ends the string; null fields print as
                // "null" through StringBuilder.append.
                StringBuilder stringBuilder = new StringBuilder();
                short beforeVersionKey = (short) (SeedKey.value() ^ 0xffffb2c3);
                short beforeVersionStep = (short) (SeedKey.value() ^ 0xffffb736);
                // Each label buffer's length bounds how many characters its decoding loop may
                // write.
                int[] beforeVersion = new int[31];
                CodePointReader beforeVersionReader = new CodePointReader("");
                int beforeVersionLength = 0;
                while (beforeVersionReader.hasNext()) {
                    int codePoint = beforeVersionReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    beforeVersion[beforeVersionLength] = codec.encode((beforeVersionLength * beforeVersionStep ^ beforeVersionKey) + codec.width(codePoint));
                    beforeVersionLength++;
                }
                // Appender copies the decoded code points into the builder, and the field value
                // follows.
                Appender.append(beforeVersion, 0, beforeVersionLength, stringBuilder);
                stringBuilder.append(version);
                short beforePrimaryKey = (short) (MaskKey.value() ^ 0xffffcb10);
                int[] beforePrimary = new int[9];
                CodePointReader beforePrimaryReader = new CodePointReader("");
                int beforePrimaryLength = 0;
                while (beforePrimaryReader.hasNext()) {
                    int codePoint = beforePrimaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // This label uses CharDecoderE, which receives only the base key, the position
                    // and the width instead of an inline formula.
                    beforePrimary[beforePrimaryLength] = CharDecoderE.decode(beforePrimaryKey, beforePrimaryLength, codec.width(codePoint), codec);
                    beforePrimaryLength++;
                }
                Appender.append(beforePrimary, 0, beforePrimaryLength, stringBuilder);
                stringBuilder.append(primary);
                short beforeSecondaryKey = (short) (SaltKey.value() ^ 0x91e);
                short beforeSecondaryStep = (short) (SaltKey.value() ^ 0x76b6);
                int[] beforeSecondary = new int[16];
                CodePointReader beforeSecondaryReader = new CodePointReader("");
                int beforeSecondaryLength = 0;
                while (beforeSecondaryReader.hasNext()) {
                    int codePoint = beforeSecondaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    beforeSecondary[beforeSecondaryLength] = codec.encode(codec.width(codePoint) - (beforeSecondaryLength * beforeSecondaryStep ^ beforeSecondaryKey));
                    beforeSecondaryLength++;
                }
                Appender.append(beforeSecondary, 0, beforeSecondaryLength, stringBuilder);
                stringBuilder.append(secondary);
                short beforeTertiaryKey = (short) (MaskKey.value() ^ 0xffff8388);
                int[] beforeTertiary = new int[16];
                CodePointReader beforeTertiaryReader = new CodePointReader("");
                int beforeTertiaryLength = 0;
                while (beforeTertiaryReader.hasNext()) {
                    int codePoint = beforeTertiaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = MixTable.values;
                    // Because + binds tighter than ^, the position is added to the key before the
                    // XOR with the table entry, and the result is subtracted from the width.
                    beforeTertiary[beforeTertiaryLength] = codec.encode(decoded - (table[beforeTertiaryLength % table.length] ^ beforeTertiaryKey + beforeTertiaryLength));
                    beforeTertiaryLength++;
                }
                Appender.append(beforeTertiary, 0, beforeTertiaryLength, stringBuilder);
                stringBuilder.append(tertiary);
                short beforeQuaternaryKey = (short) (ShiftKey.value() ^ 0x3518);
                int[] beforeQuaternary = new int[29];
                CodePointReader beforeQuaternaryReader = new CodePointReader("");
                int beforeQuaternaryLength = 0;
                while (beforeQuaternaryReader.hasNext()) {
                    int codePoint = beforeQuaternaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    beforeQuaternary[beforeQuaternaryLength] = CharDecoderF.decode(beforeQuaternaryKey, beforeQuaternaryKey, beforeQuaternaryLength, codec.width(codePoint), codec);
                    beforeQuaternaryLength++;
                }
                Appender.append(beforeQuaternary, 0, beforeQuaternaryLength, stringBuilder);
                stringBuilder.append(quaternary);
                // The quinary and senary labels come from single-call decoders instead of a loop.
                stringBuilder.append(SimpleDecoder.decode("",
                        (short) (PadKey.value() ^ 0xa9c)));
                stringBuilder.append(quinary);
                stringBuilder.append(PairDecoder.decode("",
                        (short) (ShiftKey.value() ^ 0x15ab), (short) (ShiftKey.value() ^ 0xaec)));
                stringBuilder.append(senary);
                short beforeSeptenaryKey = (short) (MaskKey.value() ^ 0xfffffd77);
                int[] beforeSeptenary = new int[33];
                CodePointReader beforeSeptenaryReader = new CodePointReader("");
                int beforeSeptenaryLength = 0;
                while (beforeSeptenaryReader.hasNext()) {
                    int codePoint = beforeSeptenaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.width(codePoint);
                    short[] table = MixTable.values;
                    // Again + binds before ^: the table entry is XORed with twice the key plus the
                    // position, and the result is added to the width.
                    beforeSeptenary[beforeSeptenaryLength] = codec.encode((table[beforeSeptenaryLength % table.length] ^ beforeSeptenaryKey + beforeSeptenaryKey + beforeSeptenaryLength) + decoded);
                    beforeSeptenaryLength++;
                }
                Appender.append(beforeSeptenary, 0, beforeSeptenaryLength, stringBuilder);
                // append returns the same builder, so tail is stringBuilder itself.
                StringBuilder tail = stringBuilder.append(septenary);
                short afterSeptenaryKey = (short) (EntropySource.nextInt2() ^ 0xffffa2db);
                int[] afterSeptenary = new int[1];
                CodePointReader afterSeptenaryReader = new CodePointReader("");
                int afterSeptenaryLength = 0;
                while (afterSeptenaryReader.hasNext()) {
                    int codePoint = afterSeptenaryReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    afterSeptenary[afterSeptenaryLength] = codec.encode(FlagMixerE.mix(afterSeptenaryKey, afterSeptenaryKey, afterSeptenaryKey, afterSeptenaryLength, codec.width(codePoint)));
                    afterSeptenaryLength++;
                }
                // FinalAppender adds the decoded suffix and produces the finished String.
                return FinalAppender.appendAndBuild(afterSeptenary, 0, afterSeptenaryLength, tail);
            }
            default: {
                // The identity check comes first; any TokenCommand is then compared through its
                // getters, so another TokenCommand subclass with matching values counts as equal.
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof TokenCommand)) {
                    return false;
                }
                TokenCommand that = (TokenCommand) obj;
                // version is compared with ==, primary and secondary with equals, and the five
                // optional fields null-safely; a null argument fails the instanceof test and
                // yields false.
                return (version == that.getVersion())
                        && primary.equals(that.getPrimary())
                        && secondary.equals(that.getSecondary())
                        && (tertiary == null ? that.getTertiary() == null : tertiary.equals(that.getTertiary()))
                        && (quaternary == null ? that.getQuaternary() == null : quaternary.equals(that.getQuaternary()))
                        && (quinary == null ? that.getQuinary() == null : quinary.equals(that.getQuinary()))
                        && (senary == null ? that.getSenary() == null : senary.equals(that.getSenary()))
                        && (septenary == null ? that.getSeptenary() == null : septenary.equals(that.getSeptenary()));
            }
        }
    }

}
