/*
 * Source of ExecutionContext candidates, whose lookup may throw FidoUafException. The static
 * helpers value, nextInt, getIntValue and seedInt each return EntropySource.nextInt2().
 * decodeString returns its text unchanged and ignores the key.
 */
package app.auth;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AuthenticatorPolicy;

public interface KeySource {
   short[] MASK = KeyTable.VALUES;

   static int value() {
      return EntropySource.nextInt2();
   }

   static int nextInt() {
      return EntropySource.nextInt2();
   }

   static int getIntValue() {
      return EntropySource.nextInt2();
   }

   Set<ExecutionContext> getCandidates() throws FidoUafException;

   /**
    * Converts each candidate with AuthenticatorInfo.create. The LinkedHashSet keeps the input's
    * iteration order and collapses results that are equal.
    */
   default Set<AuthenticatorPolicy> mapKeys(Set<ExecutionContext> candidates) {
      Set<AuthenticatorPolicy> mapped = new LinkedHashSet<>();

      for(ExecutionContext candidate : candidates) {
         AuthenticatorPolicy info = AuthenticatorInfo.create(candidate);
         mapped.add(info);
      }

      return mapped;
   }

   static int seedInt() {
      return EntropySource.nextInt2();
   }

   static String decodeString(String text, short key) {
      return text;
   }
}
