/*
 * Holds key material, a failure text and an optional Signature as an AuthResult, with equality,
 * hashing and text built by one private dispatcher. The constructor requires key material, while
 * failure text and signature may be null, and equality and hashing handle those nulls. Each public
 * accessor passes a fixed selector to dispatch, which reduces it modulo a seed-derived value and
 * picks a branch by the remainder. invoke exposes the same routing to callers with selectors of
 * their own.
 */
package app.auth;

import java.security.Signature;

import unnamed.Appender;
import unnamed.BuilderFinisher;
import unnamed.KeyMaterial;
import unnamed.MixFormula;
import unnamed.StringHelper;

final class CredentialBinding extends AuthResult {
    private final KeyMaterial provider;
    private final String alias;
    private final Signature signature;

    /**
     * Key material is the one required argument; storing the fields and returning early keeps the
     * error path below out of normal construction.
     */
    public CredentialBinding(KeyMaterial keyMaterial, String failureText, Signature signatureOrNull) {
        if (keyMaterial != null) {
            this.provider = keyMaterial;
            this.alias = failureText;
            this.signature = signatureOrNull;
            return;
        }
        // Decodes the message for a missing key material and reports it.
        short key = (short) (TextSeed.value() ^ 0x50f9);
        short step = (short) (TextSeed.value() ^ 0x3524);
        int[] codes = new int[15];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.width(ch);
            short[] keys = KeyTable.keys;
            // By Java precedence this is keys[i] ^ (i * step + 2 * key), with the character width
            // added afterwards; the index wraps through keys.length, so positions past the table's
            // end reuse its entries.
            codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (key + key)) + decoded);
            length++;
        }
        StringHelper.report(0, length, codes);
        // If report returns, throw null raises a NullPointerException, so no object is ever built
        // without key material.
        throw null;
    }

    // Every accessor is routed through this selector-based dispatcher.
    private Object dispatch(int selector, Object... args) {
        // The remainder picks the branch, and any remainder not handled below returns null, which
        // makes the Boolean or Integer unboxing in the public methods throw NullPointerException.
        int op = selector % (DispatchSeed.value() ^ 0x512bda34);
        // Starting at true lets a comparison of this object with itself return true without
        // checking fields.
        boolean equal = true;
        if (op != 1) {
            if (op != 2) {
                // Zero is what a null signature contributes to the hash.
                int absentHash = 0;
                if (op != 636) {
                    if (op != 1352) {
                        if (op != 2562) {
                            if (op != 2862) {
                                return null;
                            }
                            return provider;
                        }
                        // Text branch: decoded labels are placed between provider, alias and
                        // signature, in that order, and a decoded suffix ends it; a null alias or
                        // signature appends the word null, as StringBuilder does.
                        StringBuilder builder = new StringBuilder();
                        builder.append(TextDecoder.decode("",
                                (short) (TextSeed.value() ^ 0x5706)));
                        builder.append(provider);
                        builder.append(LabelDecoder.decode("",
                                (short) (LabelSeed.value() ^ 0xffffff6d)));
                        builder.append(alias);
                        short labelKey = (short) (TextSeed.value() ^ 0x62a7);
                        short labelStep = (short) (TextSeed.value() ^ 0x6385);
                        int[] labelCodes = new int[20];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            labelCodes[labelLength] = MixFormula.apply(labelKey, labelLength, codec.width(ch), labelStep, codec);
                            labelLength++;
                        }
                        Appender.append(labelCodes, 0, labelLength, builder);
                        StringBuilder withSignature = builder.append(signature);
                        short suffixKey = (short) (SuffixSeed.value() ^ 0x2274);
                        int[] suffixCodes = new int[1];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            suffixCodes[suffixLength] = codec.encode((suffixKey ^ suffixLength) + codec.width(ch));
                            suffixLength++;
                        }
                        return BuilderFinisher.finish(suffixCodes, 0, suffixLength, withSignature);
                    }
                    // 0xf4243 is also 1000003, so a provider hash of 0 gives 1000003 * 1000003,
                    // which wraps in int arithmetic to -721379959; the alias and signature hashes
                    // are then folded in the same way, with null counting as 0.
                    int providerHash = (provider.hashCode() ^ 0xf4243) * 1000003;
                    String text = alias;
                    int aliasHash = (providerHash ^ (text == null ? 0 : text.hashCode())) * 1000003;
                    Signature sig = signature;
                    return aliasHash ^ (sig != null ? sig.hashCode() : absentHash);
                }
                // Equal when o is this object, or is any AuthResult whose key material, failure
                // text and signature all match. provider.equals is called directly because the
                // constructor never stores a null provider, while alias and signature are compared
                // null-safely.
                Object o = args[0];
                if (o != this) {
                    if (o instanceof AuthResult) {
                        AuthResult other = (AuthResult) o;
                        if (provider.equals(other.keyMaterial())) {
                            String text = alias;
                            if (text == null ? other.getFailureText() == null : text.equals(other.getFailureText())) {
                                Signature sig = signature;
                                if (sig == null ? other.getSignatureOrNull() != null : !sig.equals(other.getSignatureOrNull())) {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            return signature;
        }
        return alias;
    }

    /**
     * Each accessor relies on its fixed selector reducing to the branch that returns the matching
     * type; changing a selector or the seed breaks the cast or the unboxing.
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(165708, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(53480);
    }

    @Override
    public String toString() {
        return (String) dispatch(268994);
    }

    @Override
    public String getFailureText() {
        return (String) dispatch(156385);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        // Passes the caller's selector through unchanged, so remainders with no branch return
        // null.
        return dispatch(selector, args);
    }

    @Override
    public KeyMaterial keyMaterial() {
        return (KeyMaterial) dispatch(40510);
    }

    @Override
    public Signature getSignatureOrNull() {
        return (Signature) dispatch(110050);
    }
}
