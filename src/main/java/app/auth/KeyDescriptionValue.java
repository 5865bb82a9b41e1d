/*
 * Holds one immutable key description: each property is a final field set once by the constructor.
 * Optional, OptionalInt and OptionalLong mark properties that may be absent, sets hold
 * multi-valued properties, booleans hold flags, and an integer list holds unknown tags. The
 * constructor checks each reference argument in parameter order and throws on the first null, so
 * no field ends up null. Most getters return their field directly. The boolean flags, the four
 * sets, and equals, hashCode and toString all go through _dispatch, which reduces an integer code
 * to a case index and passes codes it does not match to the superclass dispatchCall.
 */
package app.auth;

import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.ByteMixer;
import unnamed.KeyEncoding;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.DescribedApi;
import unnamed.Appender;
import unnamed.FlagMixerE;

/**
 * Declared final, so a subclass cannot change the field-by-field equals and hashCode below. It is
 * a concrete KeyDescription whose values live in its own fields.
 */
final class KeyDescriptionValue extends KeyDescription {
    /**
     * Like each Optional getter in this class, returns the stored field itself. An empty Optional
     * means the property is absent, and the value is never null because the constructor rejects
     * null.
     */
    @Override
    public Optional<LongValue> activeDateTime() {
        return this.activeDateTime;
    }

    @Override
    public Optional<Algorithm> algorithm() {
        return this.algorithm;
    }

    @Override
    public Optional<AttestationApplicationId> attestationApplicationId() {
        return this.attestationApplicationId;
    }

    /**
     * The attestation ID getters share one type and each returns its own field unchanged. Nothing
     * here checks that these values differ from or agree with each other.
     */
    @Override
    public Optional<KeyEncoding> attestationIdBrand() {
        return this.attestationIdBrand;
    }

    @Override
    public Optional<KeyEncoding> attestationIdDevice() {
        return this.attestationIdDevice;
    }

    @Override
    public Optional<KeyEncoding> attestationIdImei() {
        return this.attestationIdImei;
    }

    @Override
    public Optional<KeyEncoding> attestationIdManufacturer() {
        return this.attestationIdManufacturer;
    }

    @Override
    public Optional<KeyEncoding> attestationIdMeid() {
        return this.attestationIdMeid;
    }

    @Override
    public Optional<KeyEncoding> attestationIdModel() {
        return this.attestationIdModel;
    }

    @Override
    public Optional<KeyEncoding> attestationIdProduct() {
        return this.attestationIdProduct;
    }

    @Override
    public Optional<KeyEncoding> attestationIdSecondImei() {
        return this.attestationIdSecondImei;
    }

    @Override
    public Optional<KeyEncoding> attestationIdSerial() {
        return this.attestationIdSerial;
    }

    @Override
    public Optional<Duration> authTimeout() {
        return this.authTimeout;
    }

    /**
     * Returns the boot patch level as stored. vendorPatchLevel has the same type but is a separate
     * field, compared and hashed on its own.
     */
    @Override
    public Optional<IntTriple2> bootPatchLevel() {
        return this.bootPatchLevel;
    }

    @Override
    public Optional<LongValue> creationDateTime() {
        return this.creationDateTime;
    }

    @Override
    public Optional<RecordKey> ecCurve() {
        return this.ecCurve;
    }

    /**
     * Passes obj as the only vararg, so the equality case reads it from _args[0]. The object
     * returned by _dispatch must be a Boolean or the cast throws ClassCastException.
     */
    @Override
    public boolean equals(Object obj) {
        return ((Boolean) _dispatch(64348, obj)).booleanValue();
    }

    /**
     * Unboxes the Integer built by the hashing case in _dispatch. Objects that are equal by equals
     * get the same value, because both cases walk the same fields.
     */
    @java.lang.Override
    public int hashCode() {
        return ((Integer) _dispatch(160632)).intValue();
    }

    /**
     * Uses OptionalInt rather than Optional<Integer>. Its equals and hashCode combine the presence
     * flag and the int, which the equality and hash cases rely on.
     */
    @Override
    public OptionalInt keySize() {
        return this.keySize;
    }

    @Override
    public Optional<Origin> origin() {
        return this.origin;
    }

    @Override
    public Optional<LongValue> originationExpireDateTime() {
        return this.originationExpireDateTime;
    }

    @Override
    public Optional<IntPair> osPatchLevel() {
        return this.osPatchLevel;
    }

    /**
     * The OS version is also an OptionalInt, so an absent version stays distinct from a version of
     * 0.
     */
    @Override
    public OptionalInt osVersion() {
        return this.osVersion;
    }

    @Override
    public Optional<RootOfTrust> rootOfTrust() {
        return this.rootOfTrust;
    }

    /**
     * Uses OptionalLong so that an absent exponent stays distinguishable from any number,
     * including zero.
     */
    @Override
    public OptionalLong rsaPublicKeyExponent() {
        return this.rsaPublicKeyExponent;
    }

    /**
     * Builds a new string on every call from the toString case in _dispatch. Nothing is cached, so
     * each call repeats the label decoding work.
     */
    @Override
    public java.lang.String toString() {
        return ((java.lang.String) _dispatch(129986));
    }

    /**
     * Shares the LongValue type with activeDateTime, originationExpireDateTime and
     * creationDateTime; each of these is stored, compared and hashed separately.
     */
    @Override
    public Optional<LongValue> usageExpireDateTime() {
        return this.usageExpireDateTime;
    }

    @Override
    public Optional<IntTriple2> vendorPatchLevel() {
        return this.vendorPatchLevel;
    }

    /**
     * Each boolean flag getter goes through _dispatch and unboxes the result. The field cases
     * return the boolean autoboxed, so the Boolean cast holds as long as the code lands on a
     * boolean field's case.
     */
    @Override
    public boolean trustedUserPresenceRequired() {
        return ((Boolean) _dispatch(179585)).booleanValue();
    }

    @Override
    public boolean allowWhileOnBody() {
        return ((Boolean) _dispatch(167971)).booleanValue();
    }

    @Override
    public boolean rollbackResistant() {
        return ((Boolean) _dispatch(223020)).booleanValue();
    }

    @Override
    public boolean earlyBootOnly() {
        return ((Boolean) _dispatch(214323)).booleanValue();
    }

    @Override
    public boolean unlockedDeviceRequired() {
        return ((Boolean) _dispatch(280946)).booleanValue();
    }

    @Override
    public boolean trustedConfirmationRequired() {
        return ((Boolean) _dispatch(72432)).booleanValue();
    }

    @Override
    public boolean noAuthRequired() {
        return ((Boolean) _dispatch(257765)).booleanValue();
    }

    /**
     * The raw Set cast is unchecked. The caller receives the stored set object itself, so whether
     * it can be modified depends on the set that was passed to the constructor.
     */
    @Override
    public Set<UserAuthType> userAuthTypes() {
        return ((Set) _dispatch(14517));
    }

    @Override
    public Set<KeyPurpose> purposes() {
        // Uses the same unchecked raw cast and returns the stored reference, like userAuthTypes.
        return ((Set) _dispatch(199851));
    }

    @Override
    public Set<Digest> digests() {
        return ((Set) _dispatch(5809));
    }

    @Override
    public Set<PaddingMode> paddingModes() {
        return ((Set) _dispatch(112970));
    }

    /**
     * Public entry point into the same code table the getters use, so outside callers holding a
     * code reach the same field reads and methods. The arguments are forwarded unchanged.
     */
    @Override
    public Object dispatchCall(int _dispatcher, Object... _args) {
        return _dispatch(_dispatcher, _args);
    }

    // Maps a dispatch code to a field read or to the equals, hashCode and toString logic.
    private Object _dispatch(int _dispatcher, Object... _args) {
        // The code is reduced with Java's remainder against a divisor derived from SeedMask at run
        // time, so each public method's code must reduce to its own case. The remainder takes the
        // dividend's sign, so the positive codes used in this class give a non-negative index. A
        // divisor of zero would throw ArithmeticException.
        int index = _dispatcher % (SeedMask.value() ^ 0x512bda34);
        switch (index) {
            // The cases before the method cases are plain field reads. Booleans come back
            // autoboxed and sets come back as the stored references.
            case 3:
                return this.allowWhileOnBody;
            case 17:
                return this.digests;
            case 19:
                return this.earlyBootOnly;
            case 21:
                return this.noAuthRequired;
            case 26:
                return this.paddingModes;
            case 27:
                return this.purposes;
            case 28:
                return this.rollbackResistant;
            case 32:
                return this.trustedConfirmationRequired;
            case 33:
                return this.trustedUserPresenceRequired;
            case 34:
                return this.unlockedDeviceRequired;
            case 37:
                return this.userAuthTypes;
            // Equality is true when the argument is this very object. Otherwise it is true only
            // when the argument is a KeyDescription whose accessors report equal values for every
            // field.
            case 636: {
                // A null argument fails the instanceof test below, so it yields false rather than
                // an exception.
                Object other = _args[0];
                boolean equal = false;
                if (other != this) {
                    // Tests for the supertype rather than this class and reads the other side only
                    // through its accessors. Any KeyDescription implementation holding the same
                    // values therefore compares equal.
                    if (other instanceof KeyDescription) {
                        KeyDescription that = (KeyDescription) other;
                        // Optional, OptionalInt, OptionalLong, Set and List fields use equals, so
                        // two empty Optionals match. Sets match regardless of iteration order,
                        // while the unknown tags list must match element by element in order.
                        // Booleans use ==. The && chain stops at the first mismatch and covers the
                        // same fields, in the same order, as the hash case and the constructor
                        // parameters.
                        if (this.purposes.equals(that.purposes()) && this.algorithm.equals(that.algorithm())
                                && this.keySize.equals(that.keySize()) && this.digests.equals(that.digests())
                                && this.paddingModes.equals(that.paddingModes()) && this.ecCurve.equals(that.ecCurve())
                                && this.rsaPublicKeyExponent.equals(that.rsaPublicKeyExponent())
                                && this.rollbackResistant == that.rollbackResistant()
                                && this.activeDateTime.equals(that.activeDateTime())
                                && this.originationExpireDateTime.equals(that.originationExpireDateTime())
                                && this.usageExpireDateTime.equals(that.usageExpireDateTime())
                                && this.noAuthRequired == that.noAuthRequired()
                                && this.userAuthTypes.equals(that.userAuthTypes())
                                && this.authTimeout.equals(that.authTimeout())
                                && this.allowWhileOnBody == that.allowWhileOnBody()
                                && this.trustedUserPresenceRequired == that.trustedUserPresenceRequired()
                                && this.trustedConfirmationRequired == that.trustedConfirmationRequired()
                                && this.unlockedDeviceRequired == that.unlockedDeviceRequired()
                                && this.creationDateTime.equals(that.creationDateTime())
                                && this.origin.equals(that.origin())
                                && this.rootOfTrust.equals(that.rootOfTrust())
                                && this.osVersion.equals(that.osVersion())
                                && this.osPatchLevel.equals(that.osPatchLevel())
                                && this.attestationApplicationId.equals(that.attestationApplicationId())
                                && this.attestationIdBrand.equals(that.attestationIdBrand())
                                && this.attestationIdDevice.equals(that.attestationIdDevice())
                                && this.attestationIdProduct.equals(that.attestationIdProduct())
                                && this.attestationIdSerial.equals(that.attestationIdSerial())
                                && this.attestationIdImei.equals(that.attestationIdImei())
                                && this.attestationIdSecondImei.equals(that.attestationIdSecondImei())
                                && this.attestationIdMeid.equals(that.attestationIdMeid())
                                && this.attestationIdManufacturer.equals(that.attestationIdManufacturer())
                                && this.attestationIdModel.equals(that.attestationIdModel())
                                && this.vendorPatchLevel.equals(that.vendorPatchLevel())
                                && this.bootPatchLevel.equals(that.bootPatchLevel())
                                && this.earlyBootOnly == that.earlyBootOnly()
                                && this.unknownTags.equals(that.unknownTags())) {
                            equal = true;
                        }
                    }
                } else {
                    // The identity shortcut skips every field comparison.
                    equal = true;
                }
                return equal;
            }
            // The hash starts from the first field's hash XORed with a constant. For each further
            // field it XORs in that field's hash and multiplies by 1000003, letting int overflow
            // wrap around.
            case 1352: {
                // The purposes set's hash seeds the chain. Set.hashCode sums the element hashes,
                // so element order does not change the result.
                int h = (this.purposes.hashCode() ^ 0xf4243) * 1000003;
                h = (h ^ this.algorithm.hashCode()) * 1000003;
                h = (h ^ this.keySize.hashCode()) * 1000003;
                h = (h ^ this.digests.hashCode()) * 1000003;
                h = (h ^ this.paddingModes.hashCode()) * 1000003;
                h = (h ^ this.ecCurve.hashCode()) * 1000003;
                h = (h ^ this.rsaPublicKeyExponent.hashCode()) * 1000003;
                // Booleans contribute 1231 for true and 1237 for false, the same values
                // Boolean.hashCode gives. For example, from an h of 0 a true flag gives 0 ^ 1231 =
                // 1231, and 1231 * 1000003 = 1231003693, which still fits in an int; larger
                // products wrap.
                h = (h ^ (this.rollbackResistant ? 1231 : 1237)) * 1000003;
                h = (h ^ this.activeDateTime.hashCode()) * 1000003;
                h = (h ^ this.originationExpireDateTime.hashCode()) * 1000003;
                h = (h ^ this.usageExpireDateTime.hashCode()) * 1000003;
                h = (h ^ (this.noAuthRequired ? 1231 : 1237)) * 1000003;
                h = (h ^ this.userAuthTypes.hashCode()) * 1000003;
                h = (h ^ this.authTimeout.hashCode()) * 1000003;
                h = (h ^ (this.allowWhileOnBody ? 1231 : 1237)) * 1000003;
                h = (h ^ (this.trustedUserPresenceRequired ? 1231 : 1237)) * 1000003;
                h = (h ^ (this.trustedConfirmationRequired ? 1231 : 1237)) * 1000003;
                h = (h ^ (this.unlockedDeviceRequired ? 1231 : 1237)) * 1000003;
                h = (h ^ this.creationDateTime.hashCode()) * 1000003;
                h = (h ^ this.origin.hashCode()) * 1000003;
                h = (h ^ this.rootOfTrust.hashCode()) * 1000003;
                h = (h ^ this.osVersion.hashCode()) * 1000003;
                h = (h ^ this.osPatchLevel.hashCode()) * 1000003;
                h = (h ^ this.attestationApplicationId.hashCode()) * 1000003;
                h = (h ^ this.attestationIdBrand.hashCode()) * 1000003;
                h = (h ^ this.attestationIdDevice.hashCode()) * 1000003;
                h = (h ^ this.attestationIdProduct.hashCode()) * 1000003;
                h = (h ^ this.attestationIdSerial.hashCode()) * 1000003;
                h = (h ^ this.attestationIdImei.hashCode()) * 1000003;
                h = (h ^ this.attestationIdSecondImei.hashCode()) * 1000003;
                h = (h ^ this.attestationIdMeid.hashCode()) * 1000003;
                h = (h ^ this.attestationIdManufacturer.hashCode()) * 1000003;
                h = (h ^ this.attestationIdModel.hashCode()) * 1000003;
                h = (h ^ this.vendorPatchLevel.hashCode()) * 1000003;
                h = (h ^ this.bootPatchLevel.hashCode()) * 1000003;
                // The ternary is written inverted but maps the same way: false gives 1237 and true
                // gives 1231.
                h = (h ^ (!this.earlyBootOnly ? 1237 : 1231)) * 1000003;
                // The unknown tags hash is XORed in last, without a further multiply.
                // List.hashCode depends on element order, matching the ordered List.equals used
                // for this field above.
                return this.unknownTags.hashCode() ^ h;
            }
            // String form: a fresh StringBuilder receives a decoded label followed by the field
            // value for each field, in the equals order. It ends with the unknown tags and a
            // closing piece.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                // Each label comes either from a decoder call with one or two short keys, as here,
                // or from an inline loop that decodes character by character. The order of the
                // appends fixes the order of text in the result.
                builder.append(TitleDecoder.decode("", (short) (TwistMask.value() ^ 0x78e7)));
                // StringBuilder.append(Object) uses String.valueOf. Sets print through their own
                // toString, and Optional fields print in Optional's own wrapped form, such as
                // Optional.empty when absent.
                builder.append(this.purposes);
                {
                    // Casting to short keeps only the low 16 bits of the XOR. Key and step
                    // therefore lie between -32768 and 32767 and widen back to int in the
                    // arithmetic below.
                    short key = (short) (BlendMask.value() ^ 0xffffd07b);
                    short step = (short) (BlendMask.value() ^ 0xffff8d2b);
                    // The array size caps the number of decoded codes. A cursor that yields more
                    // characters than that would throw ArrayIndexOutOfBoundsException at the
                    // store.
                    int[] codes = new int[12];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // Each pass reads one character, lets CharCodec.of pick a codec for it and
                    // widens it with width. It then shifts the value by an amount that depends on
                    // its position and stores the re-encoded result at the current count.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.entries;
                        // Java binds * before +, and + before ^, so the shift is table[i] ^
                        // ((count * step) + key), subtracted from the widened code. For instance,
                        // count 2, step 3 and key 5 give table[2 % length] ^ 11. The modulo cycles
                        // through KeyTable.entries, which must be non-empty or % throws
                        // ArithmeticException.
                        codes[count] = codec.encode(code - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    // Only the first count codes are appended, so unused array slots never reach
                    // the output.
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.algorithm);
                builder.append(LiteralDecoder.decode("", (short) (KeyMask.value() ^ 0x55a3)));
                // OptionalInt prints in its own wrapped form, so an absent key size still produces
                // text rather than nothing.
                builder.append(this.keySize);
                {
                    short key = (short) (BlendMask.value() ^ 0xffffc213);
                    int[] codes = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here CharDecoderF.mix computes the per-position shift from the key,
                        // passed three times, and the position. Only the mixed value is
                        // re-encoded.
                        codes[count] = codec.encode(CharDecoderF.mix(key, key, key, count, codec.width(ch)));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.digests);
                builder.append(PhraseDecoder.decode("", (short) (BlendMask.value() ^ 0xffffab8f)));
                builder.append(this.paddingModes);
                {
                    short key = (short) (SeedMask.value() ^ 0xffffd180);
                    short step = (short) (SeedMask.value() ^ 0xfffff565);
                    int[] codes = new int[10];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // This variant hands the whole step, including re-encoding, to
                        // CharDecoder.decodeInverted. The loop stores that result directly without
                        // calling encode.
                        codes[count] = CharDecoder.decodeInverted(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.ecCurve);
                {
                    short key = (short) (SeedMask.value() ^ 0xfffffe4e);
                    short step = (short) (SeedMask.value() ^ 0xffff987c);
                    int[] codes = new int[23];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = CharDecoderA.decode(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                // The exponent is an OptionalLong, and its empty and present forms print
                // differently, so the text shows whether it was set.
                builder.append(this.rsaPublicKeyExponent);
                builder.append(ConstantDecoder.decode("",
                        (short) (PadMask.value() ^ 0xffffe55e),
                        (short) (PadMask.value() ^ 0xffffbb25)));
                // Boolean flags append as the words true or false.
                builder.append(this.rollbackResistant);
                {
                    short key = (short) (NoiseMask.value() ^ 0xffff870d);
                    short step = (short) (NoiseMask.value() ^ 0xffff928f);
                    int[] codes = new int[17];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.entries;
                        // Groups as table[i] ^ ((count * step) + (key + key)), and the widened
                        // code is then added rather than subtracted as in the first loop. With
                        // count 1, step 4 and key 3, the mask is table[1 % length] ^ 10.
                        codes[count] = codec.encode((table[count % table.length] ^ count * step + (key + key)) + code);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.activeDateTime);
                {
                    short key = (short) (KeyMask.value() ^ 0xded);
                    int[] codes = new int[28];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The simplest shift is key ^ count, which changes with each position and
                        // is subtracted from the widened code. With key 6, position 0 subtracts 6
                        // and position 1 subtracts 7.
                        codes[count] = codec.encode(codec.width(ch) - (key ^ count));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.originationExpireDateTime);
                builder.append(SymbolDecoder.decode("", (short) (ShiftMask.value() ^ 0x519)));
                builder.append(this.usageExpireDateTime);
                {
                    short key = (short) (PadMask.value() ^ 0xffffef69);
                    short step = (short) (PadMask.value() ^ 0xffff9e8c);
                    int[] codes = new int[17];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // DescribedApi.decode performs the shift and the encoding for this label,
                        // using key, step and position.
                        codes[count] = DescribedApi.decode(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.noAuthRequired);
                {
                    short key = (short) (BlendMask.value() ^ 0xffffcc92);
                    int[] codes = new int[15];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Mirrors the loop after activeDateTime, but adds the same key ^ count
                        // term instead of subtracting it.
                        codes[count] = codec.encode((key ^ count) + codec.width(ch));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.userAuthTypes);
                {
                    short key = (short) (TwistMask.value() ^ 0x444);
                    short step = (short) (TwistMask.value() ^ 0x6578);
                    int[] codes = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Groups as (count * step) ^ key before adding. With step 2 and key 1,
                        // position 3 adds 6 ^ 1 = 7.
                        codes[count] = codec.encode((count * step ^ key) + codec.width(ch));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.authTimeout);
                builder.append(MessageDecoder.decode("", (short) (NoiseMask.value() ^ 0xffff85cd)));
                builder.append(this.allowWhileOnBody);
                {
                    short key = (short) (BlendMask.value() ^ 0xffffbf89);
                    short step = (short) (BlendMask.value() ^ 0xffff871a);
                    int[] codes = new int[30];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Uses the same term as the loop after userAuthTypes, but subtracts it
                        // from the widened code.
                        codes[count] = codec.encode(codec.width(ch) - (count * step ^ key));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.trustedUserPresenceRequired);
                builder.append(LabelDecoder.decode("", (short) (TwistMask.value() ^ 0x5dbe)));
                builder.append(this.trustedConfirmationRequired);
                {
                    short key = (short) (KeyMask.value() ^ 0x2bed);
                    int[] codes = new int[25];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // FlagMixerE.decode takes the key twice plus the position and returns an
                        // already encoded code.
                        codes[count] = FlagMixerE.decode(key, key, count, codec.width(ch), codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.unlockedDeviceRequired);
                {
                    short key = (short) (PadMask.value() ^ 0xffff86f8);
                    int[] codes = new int[19];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // ByteMixer.mix computes the shift from the key, passed three times, and
                        // the position; this character's codec then re-encodes the result.
                        codes[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(ch)));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.creationDateTime);
                {
                    short key = (short) (ShiftMask.value() ^ 0x213f);
                    short step = (short) (ShiftMask.value() ^ 0x1625);
                    int[] codes = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.entries;
                        // Same scheme as the first loop after purposes, with its own key and step
                        // and a shorter array.
                        codes[count] = codec.encode(code - (table[count % table.length] ^ count * step + key));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.origin);
                {
                    short key = (short) (PadMask.value() ^ 0xfffffd59);
                    int[] codes = new int[14];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.width(ch);
                        short[] table = KeyTable.entries;
                        // Groups as table[i] ^ (key + key + count), then adds the widened code.
                        // With key 2 and position 1, the mask is table[1 % length] ^ 5.
                        codes[count] = codec.encode((table[count % table.length] ^ key + key + count) + code);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.rootOfTrust);
                // Single-key decoder calls like this one append a label without a loop.
                builder.append(ValueTextDecoder.decode("", (short) (TwistMask.value() ^ 0x44fa)));
                builder.append(this.osVersion);
                builder.append(PhraseDecoder.decode("", (short) (KeyMask.value() ^ 0xa7d)));
                builder.append(this.osPatchLevel);
                {
                    short key = (short) (NoiseMask.value() ^ 0xfffff802);
                    short step = (short) (NoiseMask.value() ^ 0xfffff900);
                    int[] codes = new int[27];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Makes the same call as the label before ecCurve, with a different key
                        // and step and a larger array.
                        codes[count] = CharDecoder.decodeInverted(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.attestationApplicationId);
                builder.append(KeyTextDecoder.decode("",
                        (short) (SeedMask.value() ^ 0xffffee60),
                        (short) (SeedMask.value() ^ 0xffff9695)));
                builder.append(this.attestationIdBrand);
                {
                    short key = (short) (SaltMask.value() ^ 0x4a4);
                    short step = (short) (SaltMask.value() ^ 0x2689);
                    int[] codes = new int[22];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // CharDecoder.decode, unlike decodeInverted above, produces this label's
                        // codes from key, step and position.
                        codes[count] = CharDecoder.decode(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.attestationIdDevice);
                builder.append(TokenDecoder.decode("",
                        (short) (SaltMask.value() ^ 0x11ac), (short) (SaltMask.value() ^ 0x55de)));
                builder.append(this.attestationIdProduct);
                builder.append(TermDecoder.decode("",
                        (short) (SaltMask.value() ^ 0x78f4)));
                builder.append(this.attestationIdSerial);
                {
                    short key = (short) (SeedMask.value() ^ 0xffffa3ed);
                    int[] codes = new int[20];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // decodePaired takes the key twice and no step value.
                        codes[count] = CharDecoder.decodePaired(key, key, count, codec.width(ch), codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.attestationIdImei);
                {
                    short key = (short) (ShiftMask.value() ^ 0x4326);
                    short step = (short) (ShiftMask.value() ^ 0x206d);
                    int[] codes = new int[26];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = DescribedApi.decode(key, count, codec.width(ch), step, codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                builder.append(this.attestationIdSecondImei);
                builder.append(NameDecoder.decode("",
                        (short) (SeedMask.value() ^ 0xffffb6da)));
                builder.append(this.attestationIdMeid);
                builder.append(TextDecoder.decode("",
                        (short) (KeyMask.value() ^ 0x4859), (short) (KeyMask.value() ^ 0x17df)));
                builder.append(this.attestationIdManufacturer);
                builder.append(MessageDecoder.decode("",
                        (short) (TwistMask.value() ^ 0x2c3d)));
                builder.append(this.attestationIdModel);
                builder.append(TagTextDecoder.decode("",
                        (short) (SaltMask.value() ^ 0x4355), (short) (SaltMask.value() ^ 0x4ea8)));
                builder.append(this.vendorPatchLevel);
                builder.append(LabelDecoder.decode("",
                        (short) (TwistMask.value() ^ 0x6de7)));
                builder.append(this.bootPatchLevel);
                {
                    short key = (short) (PadMask.value() ^ 0xffffb720);
                    int[] codes = new int[24];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = FlagMixerE.decode(key, key, count, codec.width(ch), codec);
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                // The last flag is printed before the unknown tags, which keeps the equals field
                // order to the end.
                builder.append(this.earlyBootOnly);
                {
                    short key = (short) (ShiftMask.value() ^ 0x2bc0);
                    int[] codes = new int[16];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.encode(ByteMixer.mix(key, key, key, count, codec.width(ch)));
                        count++;
                    }
                    Appender.append(codes, 0, count, builder);
                }
                // The unknown tags list prints through its own toString. The closing piece is then
                // appended and the builder's content returned.
                return builder.append(this.unknownTags)
                        .append(CaptionDecoder.decode("", (short) (SaltMask.value() ^ 0x77f7),
                        (short) (SaltMask.value() ^ 0x51b8))).toString();
            }
            default:
                // Any index without a case here goes to the superclass dispatchCall, which
                // receives the reduced index together with the arguments.
                return super.dispatchCall(index, _args);
        }
    }

    /**
     * Returns the stored list of integers. Because List.equals and List.hashCode depend on order,
     * the order of tags matters for this object's equality.
     */
    @Override
    public List<Integer> unknownTags() {
        return this.unknownTags;
    }

    /**
     * The boolean flags are primitives, so they can never be null and the constructor stores them
     * without checks. Their getters read them through _dispatch rather than directly.
     */
    private final boolean allowWhileOnBody;

    private final Optional<LongValue> activeDateTime;

    private final Optional<Algorithm> algorithm;

    private final Optional<AttestationApplicationId> attestationApplicationId;

    private final Optional<KeyEncoding> attestationIdBrand;

    private final Optional<KeyEncoding> attestationIdDevice;

    private final Optional<KeyEncoding> attestationIdImei;

    private final Optional<KeyEncoding> attestationIdManufacturer;

    private final Optional<KeyEncoding> attestationIdMeid;

    private final Optional<KeyEncoding> attestationIdModel;

    private final Optional<KeyEncoding> attestationIdProduct;

    private final Optional<KeyEncoding> attestationIdSecondImei;

    private final Optional<KeyEncoding> attestationIdSerial;

    private final Optional<Duration> authTimeout;

    private final Optional<IntTriple2> bootPatchLevel;

    private final Optional<LongValue> creationDateTime;

    private final Optional<RecordKey> ecCurve;

    private final boolean earlyBootOnly;

    private final Set<Digest> digests;

    private final OptionalInt keySize;

    private final Optional<Origin> origin;

    private final Optional<LongValue> originationExpireDateTime;

    private final Optional<IntPair> osPatchLevel;

    private final OptionalInt osVersion;

    private final Optional<RootOfTrust> rootOfTrust;

    private final OptionalLong rsaPublicKeyExponent;

    private final boolean rollbackResistant;

    private final boolean noAuthRequired;

    private final Set<PaddingMode> paddingModes;

    private final Set<KeyPurpose> purposes;

    private final Optional<LongValue> usageExpireDateTime;

    private final boolean trustedConfirmationRequired;

    /**
     * Integer tags are kept in the order given, and equals and hashCode both treat that order as
     * significant.
     */
    private final List<Integer> unknownTags;

    private final boolean trustedUserPresenceRequired;

    private final Set<UserAuthType> userAuthTypes;

    private final Optional<IntTriple2> vendorPatchLevel;

    private final boolean unlockedDeviceRequired;

    /**
     * Takes every property in the order equals compares them and assigns each field right after
     * its null check. Reordering the checks would change which null is reported when several
     * arguments are null. Reference arguments are stored as passed, and no copy is made here.
     */
    public KeyDescriptionValue(Set<KeyPurpose> purposes, Optional<Algorithm> algorithm, OptionalInt keySize, Set<Digest> digests, Set<PaddingMode> paddingModes, Optional<RecordKey> ecCurve, OptionalLong rsaPublicKeyExponent, boolean rollbackResistant, Optional<LongValue> activeDateTime, Optional<LongValue> originationExpireDateTime, Optional<LongValue> usageExpireDateTime, boolean noAuthRequired, Set<UserAuthType> userAuthTypes, Optional<Duration> authTimeout, boolean allowWhileOnBody, boolean trustedUserPresenceRequired, boolean trustedConfirmationRequired, boolean unlockedDeviceRequired, Optional<LongValue> creationDateTime, Optional<Origin> origin, Optional<RootOfTrust> rootOfTrust, OptionalInt osVersion, Optional<IntPair> osPatchLevel, Optional<AttestationApplicationId> attestationApplicationId, Optional<KeyEncoding> attestationIdBrand, Optional<KeyEncoding> attestationIdDevice, Optional<KeyEncoding> attestationIdProduct, Optional<KeyEncoding> attestationIdSerial, Optional<KeyEncoding> attestationIdImei, Optional<KeyEncoding> attestationIdSecondImei, Optional<KeyEncoding> attestationIdMeid, Optional<KeyEncoding> attestationIdManufacturer, Optional<KeyEncoding> attestationIdModel, Optional<IntTriple2> vendorPatchLevel, Optional<IntTriple2> bootPatchLevel, boolean earlyBootOnly, List<Integer> unknownTags) {
        // Each null check either builds its message in an inline loop or decodes it in a single
        // call, then reports it and throws.
        if (purposes == null) {
            short key = (short) (SaltMask.value() ^ 0x495);
            int[] codes = new int[13];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = FlagMixerE.decode(key, key, count, codec.width(ch), codec);
                count++;
            }
            // StringHelper.reportNull receives the code array with a start of 0 and the decoded
            // length count.
            StringHelper.reportNull(0, count, codes);
            // In Java, throw null raises NullPointerException, so construction stops even if the
            // report call returns normally. Fields assigned before this point belong to an object
            // that this constructor never returns.
            throw null;
        }
        this.purposes = purposes;
        if (algorithm == null) {
            // The single-call form passes a decoded string to NullGuard.reportNull instead of a
            // code array.
            NullGuard.reportNull(LabelDecoder.decode("", (short) (KeyMask.value() ^ 0x55a8)));
            throw null;
        }
        this.algorithm = algorithm;
        if (keySize == null) {
            short key = (short) (KeyMask.value() ^ 0x1ad8);
            short step = (short) (KeyMask.value() ^ 0x2ead);
            int[] codes = new int[12];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts (count * step) ^ key from each widened code, the same form the
                // toString label after allowWhileOnBody uses.
                codes[count] = codec.encode(codec.width(ch) - (count * step ^ key));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.keySize = keySize;
        if (digests == null) {
            NullGuard.reportNull(MessageDecoder.decode("", (short) (SaltMask.value() ^ 0x2a73)));
            throw null;
        }
        this.digests = digests;
        if (paddingModes == null) {
            NullGuard.reportNull(TextDecoder.decode("",
                    (short) (SeedMask.value() ^ 0xffff9973), (short) (SeedMask.value() ^ 0xffffe508)));
            throw null;
        }
        this.paddingModes = paddingModes;
        if (ecCurve == null) {
            NullGuard.reportNull(NameDecoder.decode("",
                    (short) (SaltMask.value() ^ 0x3d3a)));
            throw null;
        }
        this.ecCurve = ecCurve;
        if (rsaPublicKeyExponent == null) {
            NullGuard.reportNull(FieldNameDecoder.decode("",
                    (short) (SeedMask.value() ^ 0xfffffcba), (short) (SeedMask.value() ^ 0xffffea9d)));
            throw null;
        }
        this.rsaPublicKeyExponent = rsaPublicKeyExponent;
        // No check is needed, because a primitive boolean cannot be null.
        this.rollbackResistant = rollbackResistant;
        if (activeDateTime == null) {
            NullGuard.reportNull(SymbolDecoder.decode("",
                    (short) (KeyMask.value() ^ 0x70e4)));
            throw null;
        }
        this.activeDateTime = activeDateTime;
        if (originationExpireDateTime == null) {
            short key = (short) (TwistMask.value() ^ 0x3afa);
            int[] codes = new int[30];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.width(ch) - (key ^ count));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.originationExpireDateTime = originationExpireDateTime;
        if (usageExpireDateTime == null) {
            NullGuard.reportNull(TokenDecoder.decode("", (short) (ShiftMask.value() ^ 0x737d),
                    (short) (ShiftMask.value() ^ 0x3309)));
            throw null;
        }
        this.usageExpireDateTime = usageExpireDateTime;
        // Stored without a check for the same reason as rollbackResistant.
        this.noAuthRequired = noAuthRequired;
        if (userAuthTypes == null) {
            short key = (short) (PadMask.value() ^ 0xffff8aea);
            short step = (short) (PadMask.value() ^ 0xffffaaf0);
            int[] codes = new int[17];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = CharDecoder.decode(key, count, codec.width(ch), step, codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.userAuthTypes = userAuthTypes;
        if (authTimeout == null) {
            short key = (short) (SaltMask.value() ^ 0x69d);
            short step = (short) (SaltMask.value() ^ 0x7060);
            int[] codes = new int[16];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = CharDecoderA.decode(key, count, codec.width(ch), step, codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.authTimeout = authTimeout;
        // These four flags are primitives and are stored without checks, between the authTimeout
        // check and the creationDateTime check.
        this.allowWhileOnBody = allowWhileOnBody;
        this.trustedUserPresenceRequired = trustedUserPresenceRequired;
        this.trustedConfirmationRequired = trustedConfirmationRequired;
        this.unlockedDeviceRequired = unlockedDeviceRequired;
        if (creationDateTime == null) {
            NullGuard.reportNull(WordDecoder.decode("",
                    (short) (ShiftMask.value() ^ 0x112b), (short) (ShiftMask.value() ^ 0x3aad)));
            throw null;
        }
        this.creationDateTime = creationDateTime;
        if (origin == null) {
            NullGuard.reportNull(PhraseDecoder.decode("", (short) (BlendMask.value() ^ 0xffffab73)));
            throw null;
        }
        this.origin = origin;
        if (rootOfTrust == null) {
            short key = (short) (KeyMask.value() ^ 0x7d86);
            int[] codes = new int[16];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(CharDecoderF.mix(key, key, key, count, codec.width(ch)));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.rootOfTrust = rootOfTrust;
        if (osVersion == null) {
            short key = (short) (SaltMask.value() ^ 0x4483);
            int[] codes = new int[14];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.width(ch);
                short[] table = KeyTable.entries;
                // Uses the same table-based grouping as the label after origin in toString:
                // table[i] ^ (2 * key + count), plus the widened code.
                codes[count] = codec.encode((table[count % table.length] ^ key + key + count) + code);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.osVersion = osVersion;
        if (osPatchLevel == null) {
            NullGuard.reportNull(CaptionDecoder.decode("",
                    (short) (KeyMask.value() ^ 0x6241), (short) (KeyMask.value() ^ 0xf7)));
            throw null;
        }
        this.osPatchLevel = osPatchLevel;
        if (attestationApplicationId == null) {
            NullGuard.reportNull(TitleDecoder.decode("",
                    (short) (NoiseMask.value() ^ 0xffffe9a2)));
            throw null;
        }
        this.attestationApplicationId = attestationApplicationId;
        if (attestationIdBrand == null) {
            short key = (short) (PadMask.value() ^ 0xffffd474);
            int[] codes = new int[23];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = FlagMixerE.decode(key, key, count, codec.width(ch), codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.attestationIdBrand = attestationIdBrand;
        if (attestationIdDevice == null) {
            NullGuard.reportNull(LabelDecoder.decode("",
                    (short) (ShiftMask.value() ^ 0x53a4)));
            throw null;
        }
        this.attestationIdDevice = attestationIdDevice;
        if (attestationIdProduct == null) {
            short key = (short) (BlendMask.value() ^ 0xffffec8d);
            short step = (short) (BlendMask.value() ^ 0xffff85de);
            int[] codes = new int[25];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.width(ch) - (count * step ^ key));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.attestationIdProduct = attestationIdProduct;
        if (attestationIdSerial == null) {
            short key = (short) (NoiseMask.value() ^ 0xffff9e6b);
            int[] codes = new int[24];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // CharDecoderE.decode takes a single key, the position and the width, and returns
                // an encoded code.
                codes[count] = CharDecoderE.decode(key, count, codec.width(ch), codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.attestationIdSerial = attestationIdSerial;
        if (attestationIdImei == null) {
            short key = (short) (BlendMask.value() ^ 0xffff908f);
            short step = (short) (BlendMask.value() ^ 0xffffbb3a);
            int[] codes = new int[22];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode((count * step ^ key) + codec.width(ch));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.attestationIdImei = attestationIdImei;
        if (attestationIdSecondImei == null) {
            short key = (short) (NoiseMask.value() ^ 0xffff9164);
            int[] codes = new int[28];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode((key ^ count) + codec.width(ch));
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.attestationIdSecondImei = attestationIdSecondImei;
        if (attestationIdMeid == null) {
            NullGuard.reportNull(FieldNameDecoder.decode("",
                    (short) (BlendMask.value() ^ 0xffffb7f3),
                    (short) (BlendMask.value() ^ 0xfffff6b0)));
            throw null;
        }
        this.attestationIdMeid = attestationIdMeid;
        if (attestationIdManufacturer == null) {
            NullGuard.reportNull(SymbolDecoder.decode("",
                    (short) (NoiseMask.value() ^ 0xffffa134)));
            throw null;
        }
        this.attestationIdManufacturer = attestationIdManufacturer;
        if (attestationIdModel == null) {
            NullGuard.reportNull(TermDecoder.decode("",
                    (short) (ShiftMask.value() ^ 0x70b3)));
            throw null;
        }
        this.attestationIdModel = attestationIdModel;
        if (vendorPatchLevel == null) {
            short key = (short) (BlendMask.value() ^ 0xffffd4b6);
            short step = (short) (BlendMask.value() ^ 0xffffb6ee);
            int[] codes = new int[21];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.width(ch);
                short[] table = KeyTable.entries;
                // Groups as table[i] ^ ((count * step) + 2 * key), plus the widened code.
                // Splitting the expression across two lines does not change precedence.
                codes[count] = codec.encode((table[count % table.length]
                        ^ count * step + (key + key)) + code);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.vendorPatchLevel = vendorPatchLevel;
        if (bootPatchLevel == null) {
            short key = (short) (SaltMask.value() ^ 0x3a5e);
            short step = (short) (SaltMask.value() ^ 0x3e6c);
            int[] codes = new int[19];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = CharDecoder.decode(key, count, codec.width(ch), step, codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        this.bootPatchLevel = bootPatchLevel;
        // earlyBootOnly is the last flag and, like the other flags, needs no check.
        this.earlyBootOnly = earlyBootOnly;
        // This is the last check. Once it passes, every reference field is non-null, which equals,
        // hashCode and toString depend on, since they call methods on each field without null
        // tests.
        if (unknownTags == null) {
            short key = (short) (SeedMask.value() ^ 0xffffc2d3);
            short step = (short) (SeedMask.value() ^ 0xffffc384);
            int[] codes = new int[18];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = CharDecoderA.decode(key, count, codec.width(ch), step, codec);
                count++;
            }
            StringHelper.reportNull(0, count, codes);
            throw null;
        }
        // The list is kept as passed. Changes made through the caller's reference would also
        // change this object's equality and hash.
        this.unknownTags = unknownTags;
    }
}
