package app.auth;

import java.util.function.Predicate;

public final class PredicateAdapter2 implements Predicate {

   public final TokenInfo tokenInfo;

   public PredicateAdapter2(TokenInfo tokenInfo) {
      this.tokenInfo = tokenInfo;
   }

   @Override
   public final boolean test(Object candidate) {
      return AttestationPolicyFilter.checkAuthenticatorVersion(this.tokenInfo, (AuthenticatorMetadata)candidate);
   }
}
