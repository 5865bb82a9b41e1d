/*
 * Immutable KeyAttestation value that bundles two versions, two security levels, an issuer and a
 * signature KeyEncoding, software- and hardware-enforced KeyDescription and a PublicKey, matched
 * in equals against the KeyAttestation getters. The constructor rejects a null reference argument
 * before the remaining fields are stored. Every getter, equals, hashCode and toString hands a
 * fixed code to dispatch30, and the remainder of that code under the DispatchSeed-derived divisor
 * selects a field or a computation; an unmatched remainder falls through to the superclass's
 * invoke.
 */
package app.auth;

import java.security.PublicKey;

import unnamed.IntCipherD;
import unnamed.KeyEncoding;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderF;
import unnamed.Appender;

final class KeyBundle extends KeyAttestation {
    /**
     * Compared with getKeymasterVersion in equals and returned by dispatch case 3.
     */
    private final int id;
    /**
     * Matched with getKeymasterSecurityLevel in equals; case 2.
     */
    private final RegistrationType primary;
    /**
     * Matched with getAttestationVersion in equals; case 6.
     */
    private final int version;
    /**
     * Matched with getAttestationSecurityLevel in equals; case 5.
     */
    private final RegistrationType secondary;
    /**
     * Matched with getIssuerCertificate in equals; case 1.
     */
    private final KeyEncoding firstKey;
    /**
     * Matched with getSignatureCertificate in equals; returned for remainder 10.
     */
    private final KeyEncoding secondKey;
    /**
     * Matched with getSoftwareEnforced in equals; case 7.
     */
    private final KeyDescription firstSpec;
    /**
     * Matched with getHardwareEnforced in equals; case 8.
     */
    private final KeyDescription secondSpec;
    /**
     * Matched with getPublicKey in equals; case 4.
     */
    private final PublicKey publicKey;

    /**
     * Checks the seven reference arguments in parameter order (primary, secondary, firstKey,
     * secondKey, firstSpec, secondSpec, key) and stops at the first null, so only that argument's
     * message is raised; id and version are ints and accept any value, including zero and
     * negatives.
     */
    public KeyBundle(int id, RegistrationType primary, int version, RegistrationType secondary, KeyEncoding firstKey, KeyEncoding secondKey, KeyDescription firstSpec, KeyDescription secondSpec, PublicKey key) {
        this.id = id;
        if (primary == null) {
            short key1 = (short) (ErrorKeyProvider.value() ^ 0x4796);
            short key2 = (short) (ErrorKeyProvider.value() ^ 0x78a8);
            int[] iArr = new int[29];
            CharCursor charCursor = new CharCursor("");
            int i3 = 0;
            while (charCursor.hasNext()) {
                int next = charCursor.nextChar();
                CodePointType of = CodePointType.of(next);
                iArr[i3] = of.encode(of.width(next) - (i3 * key2 ^ key1));
                i3++;
            }
            // StringHelper.fail gets the built message; if it returns, throw null raises a
            // NullPointerException, so construction never completes with a null primary.
            StringHelper.fail(0, i3, iArr);
            throw null;
        }
        this.primary = primary;
        this.version = version;
        if (secondary == null) {
            // Each later check follows the same pattern: AssertionHelper.validate receives a
            // decoded message, then throw null makes sure an exception follows.
            AssertionHelper.validate(ClassNameLookupB.decodeLiteral("", (short) (DispatchSeed.value() ^ 0xffffd3a6)));
            throw null;
        }
        this.secondary = secondary;
        if (firstKey == null) {
            AssertionHelper.validate(ClassNameDecoderB.decodeString("", (short) (ErrorKeyProvider.value() ^ 0x3e9d), (short) (ErrorKeyProvider.value() ^ 0x5d3b)));
            throw null;
        }
        this.firstKey = firstKey;
        if (secondKey == null) {
            AssertionHelper.validate(NameDecoder.decodeString("", (short) (ErrorKeyProvider.value() ^ 0x1814)));
            throw null;
        }
        this.secondKey = secondKey;
        if (firstSpec == null) {
            AssertionHelper.validate(MethodNameDecoderB.decodeMethodName("", (short) (ErrorKeyProvider.value() ^ 0x4425), (short) (ErrorKeyProvider.value() ^ 0x2b3a)));
            throw null;
        }
        this.firstSpec = firstSpec;
        // The secondSpec check is inverted: the non-null path finishes the constructor, including
        // the publicKey check, and returns, which leaves the code below as the null-secondSpec
        // failure path.
        if (secondSpec != null) {
            this.secondSpec = secondSpec;
            if (key == null) {
                AssertionHelper.validate(FieldNameTable.decodeName("", (short) (MessageKeyProvider.value() ^ 0xffffa6a5)));
                throw null;
            }
            this.publicKey = key;
            return;
        }
        short key3 = (short) (MessageKeyProvider.value() ^ 0xffffbc1d);
        int[] iArr = new int[16];
        CharCursor charCursor = new CharCursor("");
        int i3 = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CodePointType of = CodePointType.of(next);
            iArr[i3] = CharDecoder.decodeChar(key3, key3, i3, of.width(next), of);
            i3++;
        }
        StringHelper.fail(0, i3, iArr);
        throw null;
    }

    /**
     * Reduces the code by the DispatchSeed-derived divisor; remainders 1 to 8 and 10 read fields,
     * 636 compares, 1352 hashes and 2562 builds text.
     */
    private Object dispatch30(int i, Object... objArr) {
        int i2 = i % (DispatchSeed.value() ^ 0x512bda34);
        if (i2 != 10) {
            boolean z = false;
            if (i2 != 636) {
                if (i2 != 1352) {
                    if (i2 != 2562) {
                        switch (i2) {
                            case 1:
                                return this.firstKey;
                            case 2:
                                return this.primary;
                            case 3:
                                return Integer.valueOf(this.id);
                            case 4:
                                return this.publicKey;
                            case 5:
                                return this.secondary;
                            case 6:
                                return Integer.valueOf(this.version);
                            case 7:
                                return this.firstSpec;
                            case 8:
                                return this.secondSpec;
                            // Passes the remainder, not the original code, to
                            // KeyAttestation.invoke, so the superclass only sees values already
                            // below the divisor.
                            default:
                                return super.invoke(i2, objArr);
                        }
                    } else {
                        // Builds text in constructor order (id, primary, version, secondary,
                        // firstKey, secondKey, firstSpec, secondSpec, publicKey), with a decoded
                        // label before each field and a decoded closing label at the end.
                        StringBuilder sb = new StringBuilder();
                        short key = (short) (MessageKeyProvider.value() ^ 0xffff8e3c);
                        int[] iArr = new int[43];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int next = charCursor.nextChar();
                            CodePointType of = CodePointType.of(next);
                            iArr[i3] = of.encode(of.width(next) - ((key + i3) ^ KeyTable.errorSet[i3 % KeyTable.errorSet.length]));
                            i3++;
                        }
                        Appender.appendCodePoints(iArr, 0, i3, sb);
                        // Fields are appended through their own toString, and the ints print as
                        // decimal numbers.
                        sb.append(this.id);
                        sb.append(ProbeUtil.decodeString("", (short) (MessageKeyProvider.value() ^ 0xffffc23e)));
                        sb.append(this.primary);
                        short key2 = (short) (KeyProviderC.nextInt() ^ 0xfffff443);
                        int[] iArr2 = new int[19];
                        CharCursor charCursor2 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor2.hasNext()) {
                            int next2 = charCursor2.nextChar();
                            CodePointType of2 = CodePointType.of(next2);
                            iArr2[i4] = of2.encode(IntCipherD.mix(key2, key2, key2, i4, of2.width(next2)));
                            i4++;
                        }
                        Appender.appendCodePoints(iArr2, 0, i4, sb);
                        sb.append(this.version);
                        sb.append(TextDecoder.decodeString("", (short) (TextKeyProvider.value() ^ 0x735c), (short) (TextKeyProvider.value() ^ 0x6e85)));
                        sb.append(this.secondary);
                        short key3 = (short) (KeyProvider5.getIntValue() ^ 0xffffc05b);
                        int[] iArr3 = new int[23];
                        CharCursor charCursor3 = new CharCursor("");
                        int i5 = 0;
                        while (charCursor3.hasNext()) {
                            int next3 = charCursor3.nextChar();
                            CodePointType of3 = CodePointType.of(next3);
                            iArr3[i5] = of3.encode((KeyTable.errorSet[i5 % KeyTable.errorSet.length] ^ (key3 + key3 + i5)) + of3.width(next3));
                            i5++;
                        }
                        Appender.appendCodePoints(iArr3, 0, i5, sb);
                        sb.append(this.firstKey);
                        short key4 = (short) (TextKeyProvider.value() ^ 0x3a33);
                        int[] iArr4 = new int[11];
                        CharCursor charCursor4 = new CharCursor("");
                        int i6 = 0;
                        while (charCursor4.hasNext()) {
                            int next4 = charCursor4.nextChar();
                            CodePointType of4 = CodePointType.of(next4);
                            iArr4[i6] = of4.encode(CharDecoderF.decodeChar(key4, key4, key4, i6, of4.width(next4)));
                            i6++;
                        }
                        Appender.appendCodePoints(iArr4, 0, i6, sb);
                        sb.append(this.secondKey);
                        sb.append(FieldNameDecoderC.decodeText("", (short) (MessageKeyProvider.value() ^ 0xffff82c7)));
                        sb.append(this.firstSpec);
                        sb.append(NameDecoder4.decodeString("", (short) (DispatchSeed.value() ^ 0xffff8fd1), (short) (DispatchSeed.value() ^ 0xffffc780)));
                        sb.append(this.secondSpec);
                        sb.append(NameDecoder2.decodeString("", (short) (ErrorKeyProvider.value() ^ 0x5b0a), (short) (ErrorKeyProvider.value() ^ 0x33c3)));
                        sb.append(this.publicKey);
                        sb.append(ArrayBuilder.decodeString("", (short) (KeyProvider5.getIntValue() ^ 0xffffa5e8), (short) (KeyProvider5.getIntValue() ^ 0xffffb3af)));
                        return sb.toString();
                    }
                } else {
                    // Folds with multiplier 1000003: it starts with id ^ 1000003, then for each
                    // later field multiplies by 1000003 and XORs that field's hash, and ends with
                    // the publicKey XOR and no final multiply. With id 4 the first step gives 4 ^
                    // 1000003 = 1000007. Int overflow simply wraps, and equal field values always
                    // give equal results, which matches equals.
                    int hashCode = ((((((((this.id ^ 1000003) * 1000003 ^ this.primary.hashCode()) * 1000003 ^ this.version) * 1000003 ^ this.secondary.hashCode()) * 1000003 ^ this.firstKey.hashCode()) * 1000003 ^ this.secondKey.hashCode()) * 1000003 ^ this.firstSpec.hashCode()) * 1000003 ^ this.secondSpec.hashCode()) * 1000003;
                    return Integer.valueOf(this.publicKey.hashCode() ^ hashCode);
                }
            }
            // Accepts any KeyAttestation and reads the other side only through its getters, so a
            // different implementation with the same values is equal; ints compare with ==,
            // objects with equals, and && stops at the first mismatch.
            Object obj = objArr[0];
            // The identity case skips all nine comparisons.
            if (obj != this) {
                if (obj instanceof KeyAttestation) {
                    KeyAttestation other = (KeyAttestation) obj;
                    if (this.id == other.getKeymasterVersion() && this.primary.equals(other.getKeymasterSecurityLevel()) && this.version == other.getAttestationVersion() && this.secondary.equals(other.getAttestationSecurityLevel()) && this.firstKey.equals(other.getIssuerCertificate()) && this.secondKey.equals(other.getSignatureCertificate()) && this.firstSpec.equals(other.getSoftwareEnforced()) && this.secondSpec.equals(other.getHardwareEnforced()) && this.publicKey.equals(other.getPublicKey())) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        // Remainder 10 returns secondKey, the value that equals pairs with
        // getSignatureCertificate.
        return this.secondKey;
    }

    @Override
    public boolean equals(Object obj) {
        // Each public method below unboxes or casts dispatch30's result, so its code must land on
        // the branch that returns that type, or a ClassCastException or NullPointerException
        // follows.
        return ((Boolean) dispatch30(287340, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        // hashCode agrees with equals because both use all nine fields.
        return ((Integer) dispatch30(157736, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch30(179218, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public KeyEncoding getSignatureCertificate() {
        return (KeyEncoding) dispatch30(40554, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public KeyDescription getHardwareEnforced() {
        return (KeyDescription) dispatch30(5800, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public KeyEncoding getIssuerCertificate() {
        return (KeyEncoding) dispatch30(147697, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public PublicKey getPublicKey() {
        return (PublicKey) dispatch30(222996, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public RegistrationType getAttestationSecurityLevel() {
        return (RegistrationType) dispatch30(92677, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public int getAttestationVersion() {
        return ((Integer) dispatch30(8694, new Object[0])).intValue();
    }

    /**
     * Exposes dispatch30 directly, taking raw codes the same way the named methods do.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch30(i, objArr);
    }

    @Override // app.auth.KeyAttestation
    public KeyDescription getSoftwareEnforced() {
        return (KeyDescription) dispatch30(63719, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public RegistrationType getKeymasterSecurityLevel() {
        return (RegistrationType) dispatch30(141906, new Object[0]);
    }

    @Override // app.auth.KeyAttestation
    public int getKeymasterVersion() {
        return ((Integer) dispatch30(257747, new Object[0])).intValue();
    }
}
