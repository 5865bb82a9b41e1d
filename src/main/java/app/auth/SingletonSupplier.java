/*
 * Supplies whatever AuthCommandProcessor.securityViolation returns on each get call.
 */
package app.auth;

import java.util.function.Supplier;

public final class SingletonSupplier implements Supplier {
	@Override
	public final Object get() {
		return AuthCommandProcessor.securityViolation();
	}
}
