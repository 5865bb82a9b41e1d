package app.auth;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AuthenticatorPolicy;

public interface KeySource {
   Set<KeyCandidate> getCandidates();

   default Set<AuthenticatorPolicy> mapKeys(Set<KeyCandidate> candidates) {
      Set<AuthenticatorPolicy> mapped = new LinkedHashSet<>();

      for(KeyCandidate candidate : candidates) {
         AuthenticatorPolicy info = AuthenticatorInfo.create(candidate);
         mapped.add(info);
      }

      return mapped;
   }
}
