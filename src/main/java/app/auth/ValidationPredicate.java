/*
 * Tests an AuthenticatorMetadata with AttestationPolicyFilter.checkKeyProtection against the
 * stored TokenInfo. Input of any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Predicate;

public final class ValidationPredicate
implements Predicate {

	public final TokenInfo validator;

	public ValidationPredicate(TokenInfo tokenInfo) {
		this.validator = tokenInfo;
	}

	@Override
	public final boolean test(Object object) {
		return AttestationPolicyFilter.checkKeyProtection(this.validator, (AuthenticatorMetadata)object);
	}
}
