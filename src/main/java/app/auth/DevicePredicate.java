/*
 * Adapts AttestationPolicyFilter.checkAuthenticationAlgorithms into a raw Predicate. It casts each
 * tested object to AuthenticatorMetadata and checks it against fixed TokenInfo criteria.
 */
package app.auth;

import java.util.function.Predicate;

public final class DevicePredicate implements Predicate {
  @Override
  public final boolean test(Object t) {
    return AttestationPolicyFilter.checkAuthenticationAlgorithms(criteria, (AuthenticatorMetadata) t);
  }

  public final TokenInfo criteria;

  public DevicePredicate(TokenInfo criteria) {
    this.criteria = criteria;
  }
}
