/*
 * Adapts AttestationPolicyFilter.checkKeyIdsPolicy to a Predicate for filtering authenticator
 * metadata. The owner filter, a policy token and an allowed set are fixed at construction. Each
 * test call hands them, with the tested element, to that check.
 */
package app.auth;

import java.util.Set;
import java.util.function.Predicate;

public final class ResultFilter implements Predicate{
    public final AttestationPolicyFilter owner;
    public final TokenInfo policy;
    public final Set allowed;



    public ResultFilter(AttestationPolicyFilter owner,TokenInfo policy,Set allowed){
        this.owner = owner;
        this.policy = policy;
        this.allowed =  allowed;

    }
    @Override
    public final boolean test(Object _obj){
        return AttestationPolicyFilter.checkKeyIdsPolicy(owner,policy,allowed,(AuthenticatorMetadata) _obj);
    }
}
