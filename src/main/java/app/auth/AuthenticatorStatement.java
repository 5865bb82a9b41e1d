/*
 * Holds seventeen authenticator description values (lists, sets, Integers and a FlagSet) behind
 * the AuthenticatorMetadata accessor contract. The constructor refuses null for eleven collection
 * arguments and stores the six Integer and FlagSet arguments unchecked. Reads, equality, hashing
 * and text form all funnel through the private dispatchValue switch, which the public invoke
 * method also exposes. Some accessors read their field directly while others go through the
 * switch, so there are two paths to the same final fields.
 */
package app.auth;

import java.util.List;
import java.util.Set;

import unnamed.CodePointAppender;
import unnamed.CodePointFinisher;
import unnamed.IndexedKeyDecoder;
import com.google.gson.annotations.SerializedName;
import unnamed.NullParameterReporter;
import unnamed.ShortKeyMixer;
import unnamed.ShortKeyShifter;
import unnamed.SteppedKeyDecoder;
import unnamed.TwoKeyDecoder;

/**
 * Abstract, so instances come from concrete subclasses. Every field is final and set once in the
 * constructor.
 */
abstract class AuthenticatorStatement extends AuthenticatorMetadata {
    /**
     * Required. The constructor rejects null here, so equals and hashCode call methods on it
     * without a null test. aaidList() returns it directly.
     */
    private final List<ValuePair> aaid;
    private final List<StringValue2> vendorIds;
    private final List<String> tags;
    /**
     * Required. equals compares it against the other object's attestationSet().
     */
    private final Set<Host> authenticationAlgorithms;
    /**
     * Nullable. equals matches null only with null, and hashCode counts null as 0.
     */
    private final Integer keyProtection;
    private final Set<Rule> keys;
    private final Integer matcherProtection;
    /**
     * Required. equals pairs it with the other object's flagSet().
     */
    private final Set<Route> matcherAlgorithms;
    private final Integer attachmentHint;
    /**
     * Required. equals pairs it with the other object's supportedSets().
     */
    private final Set<Filter> userVerificationGroups;
    private final Integer tcDisplay;
    /**
     * Required. algorithms() returns it directly, and equals compares it against the other side's
     * algorithms().
     */
    private final List<Category> assertionSchemes;
    /**
     * Required. entries() returns it directly.
     */
    private final List<Metadata> attestationRoots;
    /**
     * Required. attestationList() returns it directly.
     */
    private final List<Alias> cryptoSuites;
    private final List<ClientSettings> exts;
    /**
     * Nullable. Paired with rawUserVerification() in equals.
     */
    private final FlagSet userVerification;
    /**
     * Nullable. Paired with rawAuthenticatorVersion() in equals.
     */
    private final Integer authenticatorVersion;

    /**
     * Each required argument is checked just before its own assignment, in declaration order, so
     * the first null stops construction and later arguments are never examined. Collections are
     * stored by reference with no copy, so a caller that mutates a list it passed in changes this
     * object's equals, hashCode and text.
     */
    public AuthenticatorStatement(List<ValuePair> aaid, List<StringValue2> vendorIds, List<String> tags, Set<Host> authenticationAlgorithms, Integer keyProtection, Set<Rule> keys, Integer matcherProtection, Set<Route> matcherAlgorithms, Integer attachmentHint, Set<Filter> userVerificationGroups, Integer tcDisplay, List<Category> assertionSchemes, List<Metadata> attestationRoots, List<Alias> cryptoSuites, List<ClientSettings> exts, FlagSet userVerification, Integer authenticatorVersion) {
        // Each missing required parameter decodes its name and reports it as null.
        if (aaid == null) {
            // The key is a seed value XORed with a constant and narrowed to short, so only its low
            // 16 bits count.
            short key = (short) (SeedGenerator.value() ^ 0x7f91);
            // The array length is fixed for this block. count tracks how many slots the reader
            // loop has filled and becomes the end bound handed to the reporter.
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                // The codec turns each character into a number, subtracts the key XORed with the
                // position, and re-encodes it. The same character therefore gives different
                // results at different positions.
                codePoints[count] = codec.encode(codec.width(ch) - (key ^ count));
                count++;
            }
            // Passes the range 0 to count, so unfilled slots are ignored.
            NullParameterReporter.report(0, count, codePoints);
            // If the reporter returns normally, throw null raises a NullPointerException, so the
            // assignment below is never reached with a null argument.
            throw null;
        }
        this.aaid = aaid;
        if (vendorIds == null) {
            short key = (short) (SeedMixer.value() ^ 0x1aac);
            short step = (short) (SeedMixer.value() ^ 0x1968);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.width(ch);
                short[] masks = KeyTable.masks;
                // Since + binds tighter than ^, the mask is XORed with (count * step + 2 * key)
                // and the character value is then added. The mask index wraps: with a four-entry
                // table, position 5 uses masks[1].
                codePoints[count] = codec.encode((masks[count % masks.length] ^ count * step + (key + key)) + value);
                count++;
            }
            NullParameterReporter.report(0, count, codePoints);
            throw null;
        }
        this.vendorIds = vendorIds;
        if (tags == null) {
            short key = (short) (SeedSource.nextInt3() ^ 0x39c1);
            short step = (short) (SeedSource.nextInt3() ^ 0x51a3);
            int[] codePoints = new int[11];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                // TwoKeyDecoder does both the transform and the encoding, so no separate
                // codec.encode call is needed.
                codePoints[count] = TwoKeyDecoder.decode(key, count, codec.width(ch), step, codec);
                count++;
            }
            NullParameterReporter.report(0, count, codePoints);
            throw null;
        }
        this.tags = tags;
        if (authenticationAlgorithms == null) {
            // Decodes the name with two short keys and hands it straight to
            // NullParameterCheck.throwIsNull, with no array or reporter involved.
            NullParameterCheck.throwIsNull(NameDecoder.decode("",
                    (short) (SeedSource.nextInt3() ^ 0x3c60), (short) (SeedSource.nextInt3() ^ 0xe39)));
            throw null;
        }
        this.authenticationAlgorithms = authenticationAlgorithms;
        // keyProtection may be null and is stored without a check.
        this.keyProtection = keyProtection;
        if (keys == null) {
            short key = (short) (SeedGenerator.value() ^ 0x75a6);
            short step = (short) (SeedGenerator.value() ^ 0x5b23);
            int[] codePoints = new int[22];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codePoints[count] = TwoKeyDecoder.decodeAlternate(key, count, codec.width(ch), step, codec);
                count++;
            }
            NullParameterReporter.report(0, count, codePoints);
            throw null;
        }
        this.keys = keys;
        this.matcherProtection = matcherProtection;
        if (matcherAlgorithms == null) {
            // The constant has its upper 16 bits set, but the short cast discards them, leaving
            // only the low half of the XOR.
            NullParameterCheck.throwIsNull(LabelDecoder.decode("", (short) (ConstantSource.value() ^ 0xffffc2ef)));
            throw null;
        }
        this.matcherAlgorithms = matcherAlgorithms;
        this.attachmentHint = attachmentHint;
        if (userVerificationGroups == null) {
            short key = (short) (KeyStream.value() ^ 0xfffff0b6);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                // ShortKeyShifter receives the same key three times along with the position and
                // the character value.
                codePoints[count] = codec.encode(ShortKeyShifter.shift(key, key, key, count, codec.width(ch)));
                count++;
            }
            NullParameterReporter.report(0, count, codePoints);
            throw null;
        }
        this.userVerificationGroups = userVerificationGroups;
        this.tcDisplay = tcDisplay;
        if (assertionSchemes == null) {
            NullParameterCheck.throwIsNull(TextDecoder.decode("", (short) (EntropySource.value() ^ 0x66c)));
            throw null;
        }
        this.assertionSchemes = assertionSchemes;
        if (attestationRoots == null) {
            NullParameterCheck.throwIsNull(MessageDecoder.decode("",
                    (short) (EntropySource.value() ^ 0x7ab5), (short) (EntropySource.value() ^ 0x876)));
            throw null;
        }
        this.attestationRoots = attestationRoots;
        if (cryptoSuites == null) {
            short key = (short) (ConstantSource.value() ^ 0xfffffb1f);
            int[] codePoints = new int[21];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                // Same pattern as the block above, with ShortKeyMixer in place of ShortKeyShifter.
                codePoints[count] = codec.encode(ShortKeyMixer.mix(key, key, key, count, codec.width(ch)));
                count++;
            }
            NullParameterReporter.report(0, count, codePoints);
            throw null;
        }
        this.cryptoSuites = cryptoSuites;
        if (exts == null) {
            NullParameterCheck.throwIsNull(TokenDecoder.decode("", (short) (SeedMixer.value() ^ 0x1e84)));
            throw null;
        }
        this.exts = exts;
        // The last two arguments are nullable and stored unchecked.
        this.userVerification = userVerification;
        this.authenticatorVersion = authenticatorVersion;
    }

    // Serves field reads, equals, hashCode and toString by request code.
    private Object dispatchValue(int requestCode, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative requestCode leaves a remainder of
        // zero or less, matches no case and returns null. A modulus of zero would throw
        // ArithmeticException. The public request codes select a case only after this reduction.
        switch (requestCode % (KeyStream.value() ^ 0x512bda34)) {
            // Builds the text form. Labels and field values alternate in declaration order.
            case 2562: {
                // Each label comes either from a one-call decoder or from an inline block whose
                // filled slots CodePointAppender writes into this same builder.
                StringBuilder builder = new StringBuilder();
                builder.append(WordDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x6cfc)));
                // append(Object) goes through String.valueOf, so collections print their own
                // toString and null optional fields print as null.
                builder.append(this.aaid);
                builder.append(PhraseDecoder.decode("", (short) (SeedGenerator.value() ^ 0x5e9),
                        (short) (SeedGenerator.value() ^ 0xe5f)));
                builder.append(this.vendorIds);
                {
                    short key = (short) (KeyStream.value() ^ 0xffff9de9);
                    int[] codePoints = new int[9];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = codec.encode((key ^ count) + codec.width(ch));
                        count++;
                    }
                    // Appends only slots 0 up to count.
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.tags);
                {
                    short key = (short) (EntropySource.value() ^ 0x1e6f);
                    short step = (short) (EntropySource.value() ^ 0x2ad5);
                    int[] codePoints = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = codec.encode((count * step ^ key) + codec.width(ch));
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.authenticationAlgorithms);
                {
                    short key = (short) (SeedSource.nextInt3() ^ 0x3a7e);
                    int[] codePoints = new int[21];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = SteppedKeyDecoder.decode(key, count, codec.width(ch), codec);
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.keyProtection);
                builder.append(SymbolDecoder.decode("",
                        (short) (EntropySource.value() ^ 0x2106), (short) (EntropySource.value() ^ 0x7dea)));
                builder.append(this.keys);
                {
                    short key = (short) (SeedMixer.value() ^ 0x5b12);
                    int[] codePoints = new int[25];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] masks = KeyTable.masks;
                        // The mask is XORed with (key + count), and that result is subtracted from
                        // the character value.
                        codePoints[count] = codec.encode(value - (masks[count % masks.length] ^ key + count));
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.matcherProtection);
                builder.append(TokenDecoder.decode("", (short) (SaltSource.value() ^ 0xffff9a28)));
                builder.append(this.matcherAlgorithms);
                builder.append(TermDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc13f)));
                builder.append(this.attachmentHint);
                {
                    short key = (short) (KeyStream.value() ^ 0xffff9cdd);
                    short step = (short) (KeyStream.value() ^ 0xffff80a2);
                    int[] codePoints = new int[12];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] masks = KeyTable.masks;
                        // The mask is XORed with (count * step + key) and subtracted from the
                        // value. The index wraps modulo the table length.
                        codePoints[count] = codec.encode(value - (masks[count % masks.length] ^ count * step + key));
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.userVerificationGroups);
                {
                    short key = (short) (SaltSource.value() ^ 0xffffc77c);
                    int[] codePoints = new int[17];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.width(ch);
                        short[] masks = KeyTable.masks;
                        // The mask is XORed with (2 * key + count) and then added to the value.
                        codePoints[count] = codec.encode((masks[count % masks.length] ^ key + key + count) + value);
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.tcDisplay);
                {
                    short key = (short) (NoiseSource.value() ^ 0xffff8477);
                    int[] codePoints = new int[27];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = codec.encode(ShortKeyShifter.shift(key, key, key, count, codec.width(ch)));
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.assertionSchemes);
                {
                    short key = (short) (SeedSource.nextInt3() ^ 0x4523);
                    int[] codePoints = new int[19];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = IndexedKeyDecoder.decode(key, count, codec.width(ch), codec);
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                builder.append(this.attestationRoots);
                {
                    short key = (short) (NoiseSource.value() ^ 0xffffa9c1);
                    short step = (short) (NoiseSource.value() ^ 0xffffd7bd);
                    int[] codePoints = new int[19];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = TwoKeyDecoder.decodeAlternate(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, builder);
                }
                // StringBuilder.append returns the same builder, so result and builder are one
                // object. The rest of the fields, each with its label, are added in this single
                // chain.
                StringBuilder result = builder.append(this.cryptoSuites)
                        .append(NameDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa087),
                                (short) (SaltSource.value() ^ 0xffffd2a4))).append(this.exts)
                        .append(CaptionDecoder.decode("",
                                (short) (EntropySource.value() ^ 0x228e), (short) (EntropySource.value() ^ 0xfff)))
                        .append(this.userVerification)
                        .append(TitleDecoder.decode("",
                                (short) (SeedGenerator.value() ^ 0x3c71), (short) (SeedGenerator.value() ^ 0x24f)))
                        .append(this.authenticatorVersion);
                // A one-slot block supplies the closing piece, and CodePointFinisher combines it
                // with the builder to form the String that toString casts.
                short key = (short) (SeedSource.nextInt3() ^ 0x8b1);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codePoints[count] = codec.encode(codec.width(ch) - (key ^ count));
                    count++;
                }
                return CodePointFinisher.finish(codePoints, 0, count, result);
            }
            // Equality case. It accepts any AuthenticatorMetadata, not only this class.
            case 636:
                // The compared object is args[0], so calling this case with no arguments throws
                // ArrayIndexOutOfBoundsException.
                Object obj = args[0];
                // The other side is read through its accessors, so its own dispatch decides what
                // is compared. Required fields use equals directly, and the six nullable ones
                // require both sides null or equal. The pairings are authenticationAlgorithms with
                // attestationSet, matcherAlgorithms with flagSet, userVerificationGroups with
                // supportedSets, assertionSchemes with algorithms, attestationRoots with entries
                // and cryptoSuites with attestationList. && stops at the first mismatch.
                return Boolean.valueOf(obj == this || ((obj instanceof AuthenticatorMetadata) && this.aaid.equals(((AuthenticatorMetadata) obj).aaidList()) && this.vendorIds.equals(((AuthenticatorMetadata) obj).vendorIds()) && this.tags.equals(((AuthenticatorMetadata) obj).tags()) && this.authenticationAlgorithms.equals(((AuthenticatorMetadata) obj).attestationSet()) && (this.keyProtection == null ? ((AuthenticatorMetadata) obj).keyProtection() == null : this.keyProtection.equals(((AuthenticatorMetadata) obj).keyProtection())) && this.keys.equals(((AuthenticatorMetadata) obj).keys()) && (this.matcherProtection == null ? ((AuthenticatorMetadata) obj).matcherProtection() == null : this.matcherProtection.equals(((AuthenticatorMetadata) obj).matcherProtection())) && this.matcherAlgorithms.equals(((AuthenticatorMetadata) obj).flagSet()) && (this.attachmentHint == null ? ((AuthenticatorMetadata) obj).attachmentHint() == null : this.attachmentHint.equals(((AuthenticatorMetadata) obj).attachmentHint())) && this.userVerificationGroups.equals(((AuthenticatorMetadata) obj).supportedSets()) && (this.tcDisplay == null ? ((AuthenticatorMetadata) obj).tcDisplay() == null : this.tcDisplay.equals(((AuthenticatorMetadata) obj).tcDisplay())) && this.assertionSchemes.equals(((AuthenticatorMetadata) obj).algorithms()) && this.attestationRoots.equals(((AuthenticatorMetadata) obj).entries()) && this.cryptoSuites.equals(((AuthenticatorMetadata) obj).attestationList()) && this.exts.equals(((AuthenticatorMetadata) obj).exts()) && (this.userVerification == null ? ((AuthenticatorMetadata) obj).rawUserVerification() == null : this.userVerification.equals(((AuthenticatorMetadata) obj).rawUserVerification())) && (this.authenticatorVersion == null ? ((AuthenticatorMetadata) obj).rawAuthenticatorVersion() == null : this.authenticatorVersion.equals(((AuthenticatorMetadata) obj).rawAuthenticatorVersion()))));
            // Hash case, consistent with the equality case because both use the same seventeen
            // fields.
            case 1352: {
                // Fields are folded in declaration order: each step multiplies by 1000003 and XORs
                // in the next hash, with int overflow wrapping. If aaid hashes to 0, the first
                // product is 1000003 × 1000003 = 1000006000009, which wraps to -721379959.
                int hash = ((((this.aaid.hashCode() ^ 1000003) * 1000003 ^ this.vendorIds.hashCode()) * 1000003
                        ^ this.tags.hashCode()) * 1000003 ^ this.authenticationAlgorithms.hashCode()) * 1000003;
                // A null field contributes 0, so null and a value whose hash is 0 give the same
                // step.
                hash = ((hash ^ (this.keyProtection == null ? 0 : this.keyProtection.hashCode())) * 1000003
                        ^ this.keys.hashCode()) * 1000003;
                hash = ((hash ^ (this.matcherProtection == null ? 0 : this.matcherProtection.hashCode())) * 1000003
                        ^ this.matcherAlgorithms.hashCode()) * 1000003;
                hash = ((hash ^ (this.attachmentHint == null ? 0 : this.attachmentHint.hashCode())) * 1000003
                        ^ this.userVerificationGroups.hashCode()) * 1000003;
                hash = (((((hash ^ (this.tcDisplay == null ? 0 : this.tcDisplay.hashCode())) * 1000003
                        ^ this.assertionSchemes.hashCode()) * 1000003 ^ this.attestationRoots.hashCode()) * 1000003
                        ^ this.cryptoSuites.hashCode()) * 1000003 ^ this.exts.hashCode()) * 1000003;
                hash = (hash ^ (this.userVerification == null ? 0 : this.userVerification.hashCode())) * 1000003;
                // There is no multiply after the last field. The int is boxed for the Object
                // return, and hashCode unboxes it.
                return Integer.valueOf(hash ^ (this.authenticatorVersion == null ? 0 : this.authenticatorVersion.hashCode()));
            }
            // Plain field reads. aaid, vendorIds, tags, assertionSchemes, attestationRoots,
            // cryptoSuites and exts have no case here, and their accessors read the field directly
            // instead.
            case 3:
                return this.matcherAlgorithms;
            case 4:
                return this.attachmentHint;
            case 9:
                return this.authenticatorVersion;
            case 10:
                return this.userVerification;
            case 12:
                return this.authenticationAlgorithms;
            case 13:
                return this.keyProtection;
            case 14:
                return this.keys;
            case 15:
                return this.matcherProtection;
            case 16:
                return this.userVerificationGroups;
            case 17:
                return this.tcDisplay;
            // Creates a new SettingsBuilder from this object on every call, so callers never share
            // a builder.
            case 18:
                return new SettingsBuilder(this);
            // An unmatched code yields null. The Set and Integer accessor casts pass null through,
            // but equals and hashCode unbox the result, so null there raises NullPointerException.
            default:
                return null;
        }
    }

    /**
     * The Boolean cast and unboxing require the case selected for this code to return a Boolean.
     */
    @Override
    public boolean equals(Object o) {
        // Passes o as args[0], the only argument.
        return (Boolean) dispatchValue(287340, o);
    }

    @Override
    public int hashCode() {
        // An empty argument array is enough because hashing reads only fields.
        return (Integer) dispatchValue(186696, new Object[0]);
    }

    @Override
    public String toString() {
        // The String cast requires the selected case to return the text built from the fields.
        return (String) dispatchValue(31522, new Object[0]);
    }

    /**
     * Raw Set cast, so the element type is not checked at runtime.
     */
    @Override
    public Set<Filter> supportedSets() {
        return (Set) dispatchValue(208528, new Object[0]);
    }

    @Override
    @SerializedName("keyProtection")
    public Integer keyProtection() {
        return (Integer) dispatchValue(17389, new Object[0]);
    }

    @Override
    @SerializedName("exts")
    public List<ClientSettings> exts() {
        // Reads the field directly rather than going through the switch.
        return this.exts;
    }

    @Override
    public List<Alias> attestationList() {
        // Returns the cryptoSuites field, which equals compares against the other object's
        // attestationList().
        return this.cryptoSuites;
    }

    @Override
    public Set<Host> attestationSet() {
        // Raw cast of the switch result, which equals pairs with authenticationAlgorithms.
        return (Set) dispatchValue(104268, new Object[0]);
    }

    @Override
    @SerializedName("authenticatorVersion")
    public Integer rawAuthenticatorVersion() {
        return (Integer) dispatchValue(144809, new Object[0]);
    }

    @Override
    @SerializedName("")
    public List<String> tags() {
        // Reads the field directly.
        return this.tags;
    }

    @Override
    @SerializedName("matcherProtection")
    public Integer matcherProtection() {
        return (Integer) dispatchValue(251967, new Object[0]);
    }

    @Override
    public List<Category> algorithms() {
        // Returns the assertionSchemes field.
        return this.assertionSchemes;
    }

    @Override
    @SerializedName("tcDisplay")
    public Integer tcDisplay() {
        return (Integer) dispatchValue(63729, new Object[0]);
    }

    /**
     * Public entry to the whole switch, including the equality case (which reads args[0]) and
     * builder creation. The same reduction rules apply to any code a caller passes.
     */
    @Override
    public Object invoke(int requestCode, Object... args) {
        return dispatchValue(requestCode, args);
    }

    @Override
    @SerializedName("vendorID")
    public List<StringValue2> vendorIds() {
        return this.vendorIds;
    }

    @Override
    public Set<Route> flagSet() {
        // Raw cast, which equals pairs with matcherAlgorithms.
        return (Set) dispatchValue(191139, new Object[0]);
    }

    @Override
    @SerializedName("userVerification")
    public FlagSet rawUserVerification() {
        // May return null, since userVerification is optional.
        return (FlagSet) dispatchValue(95578, new Object[0]);
    }

    @Override
    @SerializedName("attachmentHint")
    public Integer attachmentHint() {
        // May return null, since attachmentHint is optional.
        return (Integer) dispatchValue(185348, new Object[0]);
    }

    @Override
    @SerializedName("aaid")
    public List<ValuePair> aaidList() {
        // Reads the field directly.
        return this.aaid;
    }

    @Override
    public RequestBuilder25 builderOf() {
        // The cast requires the selected case to return a RequestBuilder25 or null. Otherwise it
        // throws ClassCastException.
        return (RequestBuilder25) dispatchValue(251970, new Object[0]);
    }

    @Override
    public List<Metadata> entries() {
        // Returns the attestationRoots field.
        return this.attestationRoots;
    }

    @Override
    public Set<Rule> keys() {
        // Raw Set cast of the switch result. The constructor guarantees the keys field itself is
        // non-null.
        return (Set) dispatchValue(139022, new Object[0]);
    }
}
