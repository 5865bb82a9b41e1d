/*
 * Holds an attestation object and an optional TLV record as an immutable value, with equality,
 * hashing and a text form. Each public accessor and Object method passes a fixed key to
 * dispatchImpl, which reduces it by a runtime modulus and switches on the result to pick the field
 * read, the comparison, the hash or the string build. Keys that match no local case go to the
 * superclass dispatch. The promptInfo field may be null and is handled in equality, hashing and
 * the text form, while cryptoObject is used directly without a null check.
 */
package app.auth;

import unnamed.Appender;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class AuthPromptInfo extends TlvSerializer {
    /**
     * Compared with equals and hashed with no null check, so equality and hashing require this to
     * be non-null.
     */
    private final AttestationInfo cryptoObject;
    private final TlvRecord2 promptInfo;

    private AuthPromptInfo(AttestationInfo cryptoObject, TlvRecord2 promptInfo) {
        this.cryptoObject = cryptoObject;
        this.promptInfo = promptInfo;
    }

    /**
     * The third argument is not stored; this constructor only forwards the two values to the
     * private one.
     */
    public AuthPromptInfo(AttestationInfo cryptoObject, TlvRecord2 promptInfo, Placeholder8 placeholder) {
        this(cryptoObject, promptInfo);
    }

    @Override
    public AttestationInfo getCrypto() {
        return (AttestationInfo) dispatchImpl(214306);
    }

    @Override
    public TlvRecord2 getAssertionRecord() {
        return (TlvRecord2) dispatchImpl(249059);
    }

    // The key, reduced by the runtime modulus, selects the member to run; unknown keys go to the superclass
    private Object dispatchImpl(int i, Object... args) {
        // Starts true and is cleared only when the record comparison fails in the equality case.
        boolean z = true;
        // The modulus is recomputed from EntropySource on every call, so which case a fixed key
        // reaches depends on the value returned at that moment.
        int key = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 2:
                return this.cryptoObject;
            case 3:
                return this.promptInfo;
            case 636:
                // Equality case: identity returns true at once, an object outside TlvSerializer is
                // unequal, then the attestation and the nullable record are compared through the
                // other object's getters.
                Object that = args[0];
                if (that == this) {
                    return true;
                }
                // Because comparison goes through the TlvSerializer accessors, any TlvSerializer
                // with equal values matches, not only another AuthPromptInfo.
                if (!(that instanceof TlvSerializer)) {
                    return false;
                }
                TlvSerializer other = (TlvSerializer) that;
                if (!this.cryptoObject.equals(other.getCrypto())) {
                    return false;
                }
                // A null record matches only a null record on the other side.
                if (this.promptInfo == null) {
                    if (other.getAssertionRecord() != null) {
                        z = false;
                    }
                } else if (!this.promptInfo.equals(other.getAssertionRecord())) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1352:
                // Mixes the attestation hash with the constant, multiplies by 1000003, then XORs
                // in the record hash, or 0 for a null record, so objects equal under the equality
                // case hash alike.
                return Integer.valueOf(((this.cryptoObject.hashCode() ^ 0xf4243) * 1000003) ^ (this.promptInfo == null ? 0 : this.promptInfo.hashCode()));
            case 2562: {
                // Text form: a prefix built from encoded character codes, then the attestation, a
                // decoded piece, the record, and an encoded suffix, in that order.
                StringBuilder builder = new StringBuilder();
                short seed = (short) (ConstantsC.nextInt() ^ 0xffff8227);
                // Each loop step writes one slot, so the cursor must yield at most 47 codes.
                int[] codes = new int[47];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int code = cursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    codes[count] = codec.encode(codec.width(code) - (seed ^ count));
                    count++;
                }
                // Only the first count slots are appended, so unused array slots never reach the
                // text.
                Appender.append(codes, 0, count, builder);
                StringBuilder tail = builder.append(this.cryptoObject)
                        .append(RuntimeProbe2.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1ded)))
                        .append(this.promptInfo);
                short suffixSeed = (short) (SeedMixer.hashSeed() ^ 0x4fb);
                short suffixStep = (short) (SeedMixer.hashSeed() ^ 0x617d);
                int[] suffixCodes = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasMore()) {
                    int code = suffixCursor.nextCode();
                    CharCodec codec = CharCodec.of(code);
                    suffixCodes[suffixCount] = StringHelper.refineString(suffixSeed, suffixCount, codec.width(code), suffixStep, codec);
                    suffixCount++;
                }
                // The suffix codes are added to tail and the built result is what toString casts
                // to String.
                return KeyErrors.appendAndBuild(suffixCodes, 0, suffixCount, tail);
            }
            default:
                // Keys that reduce to no local case are forwarded, so the superclass decides their
                // result.
                return super.dispatch(key, args);
        }
    }

    @Override
    public boolean equals(Object o) {
        // The argument is passed as the single vararg that the equality case reads from args[0].
        return ((Boolean) dispatchImpl(64348, o)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(253304)).intValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Overrides the superclass entry point so outside dispatch calls reach this class's cases
        // before the superclass fallback.
        return dispatchImpl(i, args);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(283474);
    }
}
