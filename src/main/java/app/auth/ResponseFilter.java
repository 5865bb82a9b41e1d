/*
 * Predicate bound to one TokenInfo that checks each element, as AuthenticatorMetadata, with
 * AttestationPolicyFilter.checkAttachmentHints.
 */
package app.auth;

import java.util.function.Predicate;

public final class ResponseFilter
    implements Predicate
{

    public ResponseFilter(final TokenInfo matcher)
    {
        this.matcher = matcher;
    }

    @Override
    public final boolean test(final Object arg)
    {
        // An argument that is not AuthenticatorMetadata throws ClassCastException, while null
        // passes the cast.
        return AttestationPolicyFilter.checkAttachmentHints(matcher, (AuthenticatorMetadata)arg);
    }

    public final TokenInfo matcher;
}
