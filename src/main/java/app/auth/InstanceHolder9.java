/*
 * Holds one ValueSupplier7, created once during class initialization.
 */
package app.auth;

final class InstanceHolder9 {

	static final ValueSupplier7 instance;

	private InstanceHolder9() {
	}

	static {
		instance = new ValueSupplier7();
	}
}
