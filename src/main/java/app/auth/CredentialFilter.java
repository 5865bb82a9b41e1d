/*
 * Predicate that tests each AuthenticatorMetadata against the stored TokenInfo using
 * AttestationPolicyFilter.checkVendorId.
 */
package app.auth;

import java.util.function.Predicate;

public final class CredentialFilter implements Predicate {
    public final TokenInfo delegate;

    public CredentialFilter(TokenInfo tag) {
        this.delegate = tag;
    }

    @Override
    public final boolean test(Object obj) {
        // An argument that is not an AuthenticatorMetadata fails with ClassCastException.
        return AttestationPolicyFilter.checkVendorId(this.delegate, (AuthenticatorMetadata) obj);
    }
}
