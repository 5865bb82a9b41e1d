package app.auth;

import java.util.Set;
import java.util.function.Predicate;

@FunctionalInterface
public interface PredicateFactory {
    java.util.function.Predicate<AuthenticatorMetadata> create(TokenInfo tokenInfo, Set<String> vendorIds);
}
