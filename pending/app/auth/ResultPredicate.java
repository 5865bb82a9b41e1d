/*
 * Adapts a key configuration into a Predicate that passes each candidate, cast to FactoryBase, to
 * AuthenticatorMismatchDetector.recordMatchesServer.
 */
package app.auth;

import java.util.function.Predicate;

public final class ResultPredicate implements Predicate {

   public final KeyConfig keyConfig;

   public ResultPredicate(KeyConfig keyConfig) {
      this.keyConfig = keyConfig;
   }

   @Override
   public final boolean test(Object candidate) {
      // A candidate that is not a FactoryBase throws ClassCastException here instead of returning
      // false.
      return AuthenticatorMismatchDetector.recordMatchesServer(this.keyConfig, (FactoryBase)candidate);
   }
}
