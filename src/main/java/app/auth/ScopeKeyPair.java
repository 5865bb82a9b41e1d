/*
 * Immutable AttestationApplicationId holding two non-null sets, which getCertificateSet and
 * getAlgorithmSet return. The constructor rejects null for either set by calling NullErrors.raise
 * with a decoded message, and the throw null after it ensures construction stops with a
 * NullPointerException even if raise returns. Equality compares both sets against any
 * AttestationApplicationId through its getters.
 */
package app.auth;

import java.util.Set;

import unnamed.KeyEncoding;

final class ScopeKeyPair extends AttestationApplicationId {
    private final Set<EncodedRecord> scopes;
    private final Set<KeyEncoding> keys;

    public ScopeKeyPair(
            final Set<EncodedRecord> scopes,
            final Set<KeyEncoding> keys
    ) {
        if(scopes == null) {
            NullErrors.raise(ReflectionUtils3.shiftChars("", (short)(RandomGenerator.seedInt() ^ 0x714b), (short)(RandomGenerator.seedInt() ^ 0x501d)));
            throw null;
        }
        // Scopes is assigned before keys is checked, but a null keys still aborts construction, so
        // no half-built object escapes.
        this.scopes = scopes;
        if(keys == null) {
            NullErrors.raise(ReflectionUtils.decodeLiteral("", (short)(SeedSource.nextInt3() ^ 0x3a7b)));
            throw null;
        }
        this.keys = keys;
    }

    @Override
    public Set<EncodedRecord> getCertificateSet() {
        return scopes;
    }

    @Override
    public Set<KeyEncoding> getAlgorithmSet() {
        return keys;
    }

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        else if(obj instanceof AttestationApplicationId) {
            final AttestationApplicationId sig = (AttestationApplicationId)obj;
            return (scopes.equals(sig.getCertificateSet()) && keys.equals(sig.getAlgorithmSet()));
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 1000003 mixing of both set hashes, which keeps the hash consistent with
        // equals.
        return ((1000003 * (1000003 * 1 ^ scopes.hashCode())) ^ keys.hashCode());
    }

    @Override
    public String toString() {
        return(ReflectiveInvoker15.decodeText("", (short)(EntropySource.nextInt2() ^ 0xffff8c75)) + this.scopes + ProbeUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x2933)) + this.keys + ReflectionRunner.decode("", (short)(EntropySource.nextInt2() ^ 0xffffacc5)));
    }
}
