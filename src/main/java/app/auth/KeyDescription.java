package app.auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;

import unnamed.AsnSequence;
import unnamed.KeyEncoding;
import unnamed.RegistrationEntry;
import unnamed.SequenceValue;

/**
 * The authorization list of an Android key attestation (its software-enforced and
 * hardware-enforced parts): the key's properties by Keymaster tag, read from the DER of the
 * attestation extension and written back to it. Implemented by KeyDescriptionValue.
 */
public abstract class KeyDescription {
    private static final int PURPOSE = 1;
    private static final int ALGORITHM = 2;
    private static final int KEY_SIZE = 3;
    private static final int DIGEST = 5;
    private static final int PADDING = 6;
    private static final int EC_CURVE = 10;
    private static final int RSA_PUBLIC_EXPONENT = 200;
    private static final int ROLLBACK_RESISTANCE = 303;
    private static final int EARLY_BOOT_ONLY = 305;
    private static final int ACTIVE_DATETIME = 400;
    private static final int ORIGINATION_EXPIRE_DATETIME = 401;
    private static final int USAGE_EXPIRE_DATETIME = 402;
    private static final int NO_AUTH_REQUIRED = 503;
    private static final int USER_AUTH_TYPE = 504;
    private static final int AUTH_TIMEOUT = 505;
    private static final int ALLOW_WHILE_ON_BODY = 506;
    private static final int TRUSTED_USER_PRESENCE_REQUIRED = 507;
    private static final int TRUSTED_CONFIRMATION_REQUIRED = 508;
    private static final int UNLOCKED_DEVICE_REQUIRED = 509;
    private static final int CREATION_DATETIME = 701;
    private static final int ORIGIN = 702;
    private static final int ROOT_OF_TRUST = 704;
    private static final int OS_VERSION = 705;
    private static final int OS_PATCH_LEVEL = 706;
    private static final int ATTESTATION_APPLICATION_ID = 709;
    private static final int ATTESTATION_ID_BRAND = 710;
    private static final int ATTESTATION_ID_DEVICE = 711;
    private static final int ATTESTATION_ID_PRODUCT = 712;
    private static final int ATTESTATION_ID_SERIAL = 713;
    private static final int ATTESTATION_ID_IMEI = 714;
    private static final int ATTESTATION_ID_MEID = 715;
    private static final int ATTESTATION_ID_MANUFACTURER = 716;
    private static final int ATTESTATION_ID_MODEL = 717;
    private static final int VENDOR_PATCH_LEVEL = 718;
    private static final int BOOT_PATCH_LEVEL = 719;
    private static final int ATTESTATION_ID_SECOND_IMEI = 723;

    /** What the key may be used for (Keymaster KeyPurpose). */
    public enum KeyPurpose {
        ENCRYPT(0), DECRYPT(1), SIGN(2), VERIFY(3), WRAP_KEY(5), AGREE_KEY(6), ATTEST_KEY(7);

        final int code;

        KeyPurpose(int code) {
            this.code = code;
        }
    }

    /** The key's algorithm (Keymaster Algorithm). */
    public enum Algorithm {
        RSA(1), EC(3), AES(32), TRIPLE_DES(33), HMAC(128);

        final int code;

        Algorithm(int code) {
            this.code = code;
        }
    }

    /** A digest the key may be used with (Keymaster Digest). */
    public enum Digest {
        NONE(0), MD5(1), SHA1(2), SHA_2_224(3), SHA_2_256(4), SHA_2_384(5), SHA_2_512(6);

        final int code;

        Digest(int code) {
            this.code = code;
        }
    }

    /** A padding mode the key may be used with (Keymaster PaddingMode). */
    public enum PaddingMode {
        NONE(1), RSA_OAEP(2), RSA_PSS(3), RSA_PKCS1_1_5_ENCRYPT(4), RSA_PKCS1_1_5_SIGN(5), PKCS7(64);

        final int code;

        PaddingMode(int code) {
            this.code = code;
        }
    }

    /** The curve of an EC key (Keymaster EcCurve). */
    public enum RecordKey {
        P_224(0), P_256(1), P_384(2), P_521(3), CURVE_25519(4);

        final int code;

        RecordKey(int code) {
            this.code = code;
        }
    }

    /** Where the key came from (Keymaster KeyOrigin). */
    public enum Origin {
        GENERATED(0), DERIVED(1), IMPORTED(2), RESERVED(3), SECURELY_IMPORTED(4);

        final int code;

        Origin(int code) {
            this.code = code;
        }
    }

    /** A kind of user authentication that unlocks the key (bits of Keymaster HardwareAuthenticatorType). */
    public enum UserAuthType {
        PASSWORD(1), FINGERPRINT(2);

        final int code;

        UserAuthType(int code) {
            this.code = code;
        }
    }

    /** A point in time, in milliseconds since the epoch. */
    public static final class LongValue {
        private final long millis;

        private LongValue(long millis) {
            this.millis = millis;
        }

        public static LongValue ofEpochMilli(long millis) {
            return new LongValue(millis);
        }

        public long toEpochMilli() {
            return millis;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LongValue && ((LongValue) o).millis == millis;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(millis);
        }

        @Override
        public java.lang.String toString() {
            return java.lang.String.valueOf(millis);
        }
    }

    public abstract Set<KeyPurpose> purposes();

    public abstract Optional<Algorithm> algorithm();

    public abstract OptionalInt keySize();

    public abstract Set<Digest> digests();

    public abstract Set<PaddingMode> paddingModes();

    public abstract Optional<RecordKey> ecCurve();

    public abstract OptionalLong rsaPublicKeyExponent();

    public abstract boolean rollbackResistant();

    public abstract Optional<LongValue> activeDateTime();

    public abstract Optional<LongValue> originationExpireDateTime();

    public abstract Optional<LongValue> usageExpireDateTime();

    public abstract boolean noAuthRequired();

    public abstract Set<UserAuthType> userAuthTypes();

    public abstract Optional<Duration> authTimeout();

    public abstract boolean allowWhileOnBody();

    public abstract boolean trustedUserPresenceRequired();

    public abstract boolean trustedConfirmationRequired();

    public abstract boolean unlockedDeviceRequired();

    public abstract Optional<LongValue> creationDateTime();

    public abstract Optional<Origin> origin();

    public abstract Optional<RootOfTrust> rootOfTrust();

    public abstract OptionalInt osVersion();

    public abstract Optional<IntPair> osPatchLevel();

    public abstract Optional<AttestationApplicationId> attestationApplicationId();

    public abstract Optional<KeyEncoding> attestationIdBrand();

    public abstract Optional<KeyEncoding> attestationIdDevice();

    public abstract Optional<KeyEncoding> attestationIdProduct();

    public abstract Optional<KeyEncoding> attestationIdSerial();

    public abstract Optional<KeyEncoding> attestationIdImei();

    public abstract Optional<KeyEncoding> attestationIdSecondImei();

    public abstract Optional<KeyEncoding> attestationIdMeid();

    public abstract Optional<KeyEncoding> attestationIdManufacturer();

    public abstract Optional<KeyEncoding> attestationIdModel();

    public abstract Optional<IntTriple2> vendorPatchLevel();

    public abstract Optional<IntTriple2> bootPatchLevel();

    public abstract boolean earlyBootOnly();

    /** The tags of the list that this parser does not know. */
    public abstract List<Integer> unknownTags();

    /** Calls that the implementation does not answer. */
    public Object dispatchCall(int selector, Object... args) {
        return null;
    }

    /**
     * Reads an authorization list from the tagged (explicitly, by Keymaster tag number) elements of
     * its SEQUENCE. The root of trust's verified boot hash is read from attestation version 3 on.
     */
    public static KeyDescription createAuthorizationList(ASN1Encodable[] items, int attestationVersion) {
        Set<KeyPurpose> purposes = new LinkedHashSet<>();
        Optional<Algorithm> algorithm = Optional.empty();
        OptionalInt keySize = OptionalInt.empty();
        Set<Digest> digests = new LinkedHashSet<>();
        Set<PaddingMode> paddingModes = new LinkedHashSet<>();
        Optional<RecordKey> ecCurve = Optional.empty();
        OptionalLong rsaPublicKeyExponent = OptionalLong.empty();
        boolean rollbackResistant = false;
        Optional<LongValue> activeDateTime = Optional.empty();
        Optional<LongValue> originationExpireDateTime = Optional.empty();
        Optional<LongValue> usageExpireDateTime = Optional.empty();
        boolean noAuthRequired = false;
        Set<UserAuthType> userAuthTypes = new LinkedHashSet<>();
        Optional<Duration> authTimeout = Optional.empty();
        boolean allowWhileOnBody = false;
        boolean trustedUserPresenceRequired = false;
        boolean trustedConfirmationRequired = false;
        boolean unlockedDeviceRequired = false;
        Optional<LongValue> creationDateTime = Optional.empty();
        Optional<Origin> origin = Optional.empty();
        Optional<RootOfTrust> rootOfTrust = Optional.empty();
        OptionalInt osVersion = OptionalInt.empty();
        Optional<IntPair> osPatchLevel = Optional.empty();
        Optional<AttestationApplicationId> attestationApplicationId = Optional.empty();
        Optional<KeyEncoding> brand = Optional.empty();
        Optional<KeyEncoding> device = Optional.empty();
        Optional<KeyEncoding> product = Optional.empty();
        Optional<KeyEncoding> serial = Optional.empty();
        Optional<KeyEncoding> imei = Optional.empty();
        Optional<KeyEncoding> secondImei = Optional.empty();
        Optional<KeyEncoding> meid = Optional.empty();
        Optional<KeyEncoding> manufacturer = Optional.empty();
        Optional<KeyEncoding> model = Optional.empty();
        Optional<IntTriple2> vendorPatchLevel = Optional.empty();
        Optional<IntTriple2> bootPatchLevel = Optional.empty();
        boolean earlyBootOnly = false;
        List<Integer> unknownTags = new ArrayList<>();

        for (ASN1Encodable item : items) {
            ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(item);
            int tag = tagged.getTagNo();
            ASN1Primitive value = tagged.getExplicitBaseObject().toASN1Primitive();
            switch (tag) {
                case PURPOSE:
                    for (int code : intSet(value)) {
                        addIfKnown(purposes, byCode(KeyPurpose.values(), code));
                    }
                    break;
                case ALGORITHM:
                    algorithm = Optional.ofNullable(byCode(Algorithm.values(), intValue(value)));
                    break;
                case KEY_SIZE:
                    keySize = OptionalInt.of(intValue(value));
                    break;
                case DIGEST:
                    for (int code : intSet(value)) {
                        addIfKnown(digests, byCode(Digest.values(), code));
                    }
                    break;
                case PADDING:
                    for (int code : intSet(value)) {
                        addIfKnown(paddingModes, byCode(PaddingMode.values(), code));
                    }
                    break;
                case EC_CURVE:
                    ecCurve = Optional.ofNullable(byCode(RecordKey.values(), intValue(value)));
                    break;
                case RSA_PUBLIC_EXPONENT:
                    rsaPublicKeyExponent = OptionalLong.of(longValue(value));
                    break;
                case ROLLBACK_RESISTANCE:
                    rollbackResistant = true;
                    break;
                case EARLY_BOOT_ONLY:
                    earlyBootOnly = true;
                    break;
                case ACTIVE_DATETIME:
                    activeDateTime = Optional.of(LongValue.ofEpochMilli(longValue(value)));
                    break;
                case ORIGINATION_EXPIRE_DATETIME:
                    originationExpireDateTime = Optional.of(LongValue.ofEpochMilli(longValue(value)));
                    break;
                case USAGE_EXPIRE_DATETIME:
                    usageExpireDateTime = Optional.of(LongValue.ofEpochMilli(longValue(value)));
                    break;
                case NO_AUTH_REQUIRED:
                    noAuthRequired = true;
                    break;
                case USER_AUTH_TYPE: {
                    long bits = longValue(value);
                    for (UserAuthType type : UserAuthType.values()) {
                        if ((bits & type.code) != 0) {
                            userAuthTypes.add(type);
                        }
                    }
                    break;
                }
                case AUTH_TIMEOUT:
                    authTimeout = Optional.of(Duration.ofSeconds(longValue(value)));
                    break;
                case ALLOW_WHILE_ON_BODY:
                    allowWhileOnBody = true;
                    break;
                case TRUSTED_USER_PRESENCE_REQUIRED:
                    trustedUserPresenceRequired = true;
                    break;
                case TRUSTED_CONFIRMATION_REQUIRED:
                    trustedConfirmationRequired = true;
                    break;
                case UNLOCKED_DEVICE_REQUIRED:
                    unlockedDeviceRequired = true;
                    break;
                case CREATION_DATETIME:
                    creationDateTime = Optional.of(LongValue.ofEpochMilli(longValue(value)));
                    break;
                case ORIGIN:
                    origin = Optional.ofNullable(byCode(Origin.values(), intValue(value)));
                    break;
                case ROOT_OF_TRUST:
                    rootOfTrust = Optional.of(RootOfTrust.createRootOfTrust(AsnSequence.from(value), attestationVersion));
                    break;
                case OS_VERSION:
                    osVersion = OptionalInt.of(intValue(value));
                    break;
                case OS_PATCH_LEVEL: {
                    int level = intValue(value);
                    osPatchLevel = Optional.of(IntPair.of(level / 100, level % 100));
                    break;
                }
                case ATTESTATION_APPLICATION_ID:
                    attestationApplicationId = Optional.of(AttestationApplicationId.createAttestationApplicationId(octets(value)));
                    break;
                case ATTESTATION_ID_BRAND:
                    brand = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_DEVICE:
                    device = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_PRODUCT:
                    product = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_SERIAL:
                    serial = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_IMEI:
                    imei = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_SECOND_IMEI:
                    secondImei = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_MEID:
                    meid = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_MANUFACTURER:
                    manufacturer = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case ATTESTATION_ID_MODEL:
                    model = Optional.of(KeyEncoding.FACTORY.copyOf(octets(value)));
                    break;
                case VENDOR_PATCH_LEVEL:
                    vendorPatchLevel = Optional.of(patchLevel(intValue(value)));
                    break;
                case BOOT_PATCH_LEVEL:
                    bootPatchLevel = Optional.of(patchLevel(intValue(value)));
                    break;
                default:
                    unknownTags.add(tag);
                    break;
            }
        }
        return new KeyDescriptionValue(purposes, algorithm, keySize, digests, paddingModes, ecCurve,
                rsaPublicKeyExponent, rollbackResistant, activeDateTime, originationExpireDateTime,
                usageExpireDateTime, noAuthRequired, userAuthTypes, authTimeout, allowWhileOnBody,
                trustedUserPresenceRequired, trustedConfirmationRequired, unlockedDeviceRequired,
                creationDateTime, origin, rootOfTrust, osVersion, osPatchLevel, attestationApplicationId,
                brand, device, product, serial, imei, secondImei, meid, manufacturer, model,
                vendorPatchLevel, bootPatchLevel, earlyBootOnly, Collections.unmodifiableList(unknownTags));
    }

    /** The list as its DER SEQUENCE of explicitly tagged elements, in tag order. */
    public AsnSequence toAsn1Sequence() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        addSet(vector, PURPOSE, codesOf(purposes()));
        algorithm().ifPresent(value -> add(vector, ALGORITHM, new ASN1Integer(value.code)));
        keySize().ifPresent(value -> add(vector, KEY_SIZE, new ASN1Integer(value)));
        addSet(vector, DIGEST, codesOf(digests()));
        addSet(vector, PADDING, codesOf(paddingModes()));
        ecCurve().ifPresent(value -> add(vector, EC_CURVE, new ASN1Integer(value.code)));
        rsaPublicKeyExponent().ifPresent(value -> add(vector, RSA_PUBLIC_EXPONENT, new ASN1Integer(value)));
        addFlag(vector, ROLLBACK_RESISTANCE, rollbackResistant());
        addFlag(vector, EARLY_BOOT_ONLY, earlyBootOnly());
        activeDateTime().ifPresent(value -> add(vector, ACTIVE_DATETIME, new ASN1Integer(value.toEpochMilli())));
        originationExpireDateTime().ifPresent(value -> add(vector, ORIGINATION_EXPIRE_DATETIME, new ASN1Integer(value.toEpochMilli())));
        usageExpireDateTime().ifPresent(value -> add(vector, USAGE_EXPIRE_DATETIME, new ASN1Integer(value.toEpochMilli())));
        addFlag(vector, NO_AUTH_REQUIRED, noAuthRequired());
        if (!userAuthTypes().isEmpty()) {
            long bits = 0;
            for (UserAuthType type : userAuthTypes()) {
                bits |= type.code;
            }
            add(vector, USER_AUTH_TYPE, new ASN1Integer(bits));
        }
        authTimeout().ifPresent(value -> add(vector, AUTH_TIMEOUT, new ASN1Integer(value.toMillis() / 1000)));
        addFlag(vector, ALLOW_WHILE_ON_BODY, allowWhileOnBody());
        addFlag(vector, TRUSTED_USER_PRESENCE_REQUIRED, trustedUserPresenceRequired());
        addFlag(vector, TRUSTED_CONFIRMATION_REQUIRED, trustedConfirmationRequired());
        addFlag(vector, UNLOCKED_DEVICE_REQUIRED, unlockedDeviceRequired());
        creationDateTime().ifPresent(value -> add(vector, CREATION_DATETIME, new ASN1Integer(value.toEpochMilli())));
        origin().ifPresent(value -> add(vector, ORIGIN, new ASN1Integer(value.code)));
        rootOfTrust().ifPresent(value -> add(vector, ROOT_OF_TRUST, value.toAsn1Sequence()));
        osVersion().ifPresent(value -> add(vector, OS_VERSION, new ASN1Integer(value)));
        osPatchLevel().ifPresent(value -> add(vector, OS_PATCH_LEVEL, new ASN1Integer(value.getFirst() * 100L + value.getSecond())));
        attestationApplicationId().ifPresent(value -> add(vector, ATTESTATION_APPLICATION_ID,
                new DEROctetString(encoded((ASN1Encodable) (Object) value.toAsn1Sequence()))));
        addOctets(vector, ATTESTATION_ID_BRAND, attestationIdBrand());
        addOctets(vector, ATTESTATION_ID_DEVICE, attestationIdDevice());
        addOctets(vector, ATTESTATION_ID_PRODUCT, attestationIdProduct());
        addOctets(vector, ATTESTATION_ID_SERIAL, attestationIdSerial());
        addOctets(vector, ATTESTATION_ID_IMEI, attestationIdImei());
        addOctets(vector, ATTESTATION_ID_MEID, attestationIdMeid());
        addOctets(vector, ATTESTATION_ID_MANUFACTURER, attestationIdManufacturer());
        addOctets(vector, ATTESTATION_ID_MODEL, attestationIdModel());
        vendorPatchLevel().ifPresent(value -> add(vector, VENDOR_PATCH_LEVEL, new ASN1Integer(patchLevelValue(value))));
        bootPatchLevel().ifPresent(value -> add(vector, BOOT_PATCH_LEVEL, new ASN1Integer(patchLevelValue(value))));
        addOctets(vector, ATTESTATION_ID_SECOND_IMEI, attestationIdSecondImei());
        return new SequenceValue(vector);
    }

    private static int intValue(ASN1Primitive value) {
        return (int) longValue(value);
    }

    private static long longValue(ASN1Primitive value) {
        if (value instanceof ASN1Enumerated) {
            return ((ASN1Enumerated) value).getValue().longValueExact();
        }
        return ASN1Integer.getInstance(value).getValue().longValueExact();
    }

    private static List<Integer> intSet(ASN1Primitive value) {
        List<Integer> codes = new ArrayList<>();
        for (ASN1Encodable element : ASN1Set.getInstance(value)) {
            codes.add(intValue(element.toASN1Primitive()));
        }
        return codes;
    }

    private static byte[] octets(ASN1Primitive value) {
        return ASN1OctetString.getInstance(value).getOctets();
    }

    /** YYYYMMDD, or YYYYMM (day 0). */
    private static IntTriple2 patchLevel(int level) {
        if (level > 999999) {
            return IntTriple2.of(level / 10000, level / 100 % 100, level % 100);
        }
        return IntTriple2.of(level / 100, level % 100, 0);
    }

    private static long patchLevelValue(IntTriple2 level) {
        if (level.getThird() == 0) {
            return level.getFirst() * 100L + level.getSecond();
        }
        return level.getFirst() * 10000L + level.getSecond() * 100L + level.getThird();
    }

    private static <E extends Enum<E>> E byCode(E[] values, int code) {
        for (E value : values) {
            if (codeOf(value) == code) {
                return value;
            }
        }
        return null;
    }

    private static int codeOf(Enum<?> value) {
        if (value instanceof KeyPurpose) {
            return ((KeyPurpose) value).code;
        } else if (value instanceof Algorithm) {
            return ((Algorithm) value).code;
        } else if (value instanceof Digest) {
            return ((Digest) value).code;
        } else if (value instanceof PaddingMode) {
            return ((PaddingMode) value).code;
        } else if (value instanceof RecordKey) {
            return ((RecordKey) value).code;
        } else if (value instanceof Origin) {
            return ((Origin) value).code;
        }
        return ((UserAuthType) value).code;
    }

    private static List<Integer> codesOf(Set<? extends Enum<?>> values) {
        List<Integer> codes = new ArrayList<>();
        for (Enum<?> value : values) {
            codes.add(codeOf(value));
        }
        return codes;
    }

    private static <E> void addIfKnown(Set<E> set, E value) {
        if (value != null) {
            set.add(value);
        }
    }

    private static void add(ASN1EncodableVector vector, int tag, ASN1Encodable value) {
        vector.add(new DERTaggedObject(true, tag, value));
    }

    private static void addFlag(ASN1EncodableVector vector, int tag, boolean present) {
        if (present) {
            add(vector, tag, DERNull.INSTANCE);
        }
    }

    private static void addSet(ASN1EncodableVector vector, int tag, List<Integer> codes) {
        if (codes.isEmpty()) {
            return;
        }
        ASN1EncodableVector elements = new ASN1EncodableVector();
        for (int code : codes) {
            elements.add(new ASN1Integer(code));
        }
        add(vector, tag, new DERSet(elements));
    }

    private static void addOctets(ASN1EncodableVector vector, int tag, Optional<KeyEncoding> value) {
        value.ifPresent(bytes -> add(vector, tag, new DEROctetString(bytes.toBytes())));
    }

    private static byte[] encoded(ASN1Encodable value) {
        try {
            return value.toASN1Primitive().getEncoded();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** R8's body of the lambda {@code KeyEntry::keyId}: the key id of an authenticator key entry. */
    public static String $r8$lambda$Bdks8Gu3eGvtQfmkCAF7lEsmLSk(RegistrationEntry.KeyEntry entry) {
        return entry.keyId();
    }
}
