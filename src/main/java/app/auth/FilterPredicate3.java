package app.auth;

import java.util.function.Predicate;

public final class FilterPredicate3 implements Predicate {
    public final TokenInfo filter;
    
    public FilterPredicate3(TokenInfo filter) {
       this.filter = filter;
    }
    
    @Override
    public final boolean test(Object candidate) {
       return AttestationPolicyFilter.checkTcDisplay(this.filter, (AuthenticatorMetadata)candidate);
    }
 }
