/*
 * Immutable value made of two flags and an optional Signature that fulfils SignedPayload.
 * Accessors, equals, hashCode and toString all route through dispatchDigest, which picks a branch
 * from the key's remainder modulo a runtime value, and a separate branch builds a
 * SignatureVerifier2 over this instance. Unlike the two flags, the signature may be null, and the
 * equality and hash branches handle that case explicitly.
 */
package app.auth;

import java.security.Signature;

import unnamed.Appender;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;

final class SignedDigest extends SignedPayload {
    private Object dispatchDigest(int i, Object... os) {
        // Unlisted remainders fall to default and return null. Callers that unbox, such as
        // isValid, would then throw NullPointerException.
        switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1:
                return Boolean.valueOf(this.valid);
            case 2:
                return Boolean.valueOf(this.enabled);
            case 3:
                return this.signature;
            default:
                return null;
            case 5:
                // A new SignatureVerifier2 is built each time this branch is reached, so instances
                // are never shared.
                return new SignatureVerifier2(this);
            case 636:
                Object obj = os[0];
                boolean z = true;
                // The same reference is equal at once, and any object that is not a SignedPayload
                // is unequal. The other side's flags and signature are read through its getters.
                if (obj != this) {
                    if (obj instanceof SignedPayload) {
                        SignedPayload signedPayload = (SignedPayload) obj;
                        if (this.valid != signedPayload.isValid() || this.enabled != signedPayload.isEnabled()) {
                            z = false;
                        } else {
                            Signature signature2 = this.signature;
                            // Null-safe comparison: two null signatures are equal, while a single
                            // null makes the values unequal.
                            if (signature2 == null) {
                                if (signedPayload.getSignature() != null) {
                                    z = false;
                                }
                            } else if (!signature2.equals(signedPayload.getSignature())) {
                                z = false;
                            }
                        }
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 1352:
                Signature signature3 = this.signature;
                // Folds valid, enabled and then the signature, using 1231/1237 like
                // Boolean.hashCode and 0 for a null signature. For example, valid=true starts with
                // 1231 ^ 1000003 = 1001100, which is then multiplied by 1000003 with int
                // wraparound.
                return Integer.valueOf(((((((this.valid ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.enabled ? 1231 : 1237)) * 1000003) ^ (signature3 != null ? signature3.hashCode() : 0)));
            case 2562:
                // Layout is helper-built text, valid, text, enabled, text, signature, and a final
                // text piece. The loops index KeyTable modulo its length, like Credential's
                // toString.
                StringBuilder sb = new StringBuilder();
                short nextInt = (short) (KeyStream.getIntValue() ^ 0xffffd04d);
                short nextInt2 = (short) (KeyStream.getIntValue() ^ 0xffffcb75);
                int[] iArr = new int[48];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointType of = CodePointType.of(nextChar);
                    int width = of.width(nextChar);
                    short[] sArr = KeyTable.table;
                    iArr[i2] = of.encode(width - (sArr[i2 % sArr.length] ^ ((i2 * nextInt2) + nextInt)));
                    i2++;
                }
                Appender.append(iArr, 0, i2, sb);
                sb.append(this.valid);
                short hashSeed = (short) (SeedMixer.hashSeed() ^ 0x30bb);
                int[] iArr2 = new int[32];
                CharCursor charCursor2 = new CharCursor("");
                int i3 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointType of2 = CodePointType.of(nextChar2);
                    int width2 = of2.width(nextChar2);
                    short[] sArr2 = KeyTable.table;
                    iArr2[i3] = of2.encode((sArr2[i3 % sArr2.length] ^ ((hashSeed + hashSeed) + i3)) + width2);
                    i3++;
                }
                Appender.append(iArr2, 0, i3, sb);
                StringBuilder append = sb.append(this.enabled).append(ReflectionHelper2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x3d13))).append(this.signature);
                short nextInt3 = (short) (KeyStream.getIntValue() ^ 0xffffd7ed);
                int[] iArr3 = new int[1];
                CharCursor charCursor3 = new CharCursor("");
                int i4 = 0;
                while (charCursor3.hasNext()) {
                    int nextChar3 = charCursor3.nextChar();
                    CodePointType of3 = CodePointType.of(nextChar3);
                    iArr3[i4] = CharDecoderD.decode(nextInt3, i4, of3.width(nextChar3), of3);
                    i4++;
                }
                // KeyErrors.appendChars supplies the final value, which toString casts to String.
                return KeyErrors.appendChars(iArr3, 0, i4, append);
        }
    }

    /**
     * The flags and the possibly null signature are fixed at construction; no setter changes them.
     */
    private final boolean enabled;
    private final Signature signature;
    private final boolean valid;

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchDigest(148332, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchDigest(186696, new Object[0]);
    }

    @Override
    public boolean isValid() {
        return ((Boolean) dispatchDigest(23169, new Object[0])).booleanValue();
    }

    @Override
    public SignedConfigBase getConfig() {
        return (SignedConfigBase) dispatchDigest(214309, new Object[0]);
    }

    @Override
    public boolean isEnabled() {
        return ((Boolean) dispatchDigest(34754, new Object[0])).booleanValue();
    }

    @Override
    public Signature getSignature() {
        return (Signature) dispatchDigest(78195, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchDigest(i, objArr);
    }

    /**
     * Stores the values as given, with no null checks.
     */
    private SignedDigest(boolean z, boolean z2, Signature signature2) {
        this.valid = z;
        this.enabled = z2;
        this.signature = signature2;
    }

    /**
     * Delegates the first three arguments to the private constructor.
     */
    public SignedDigest(boolean z, boolean z2, Signature signature2, ConstantHolder3 constantHolder3) {
        this(z, z2, signature2);
    }

    @Override
    public String toString() {
        return (String) dispatchDigest(257410, new Object[0]);
    }
}
