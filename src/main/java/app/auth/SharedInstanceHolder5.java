/*
 * Holds one NullSafeSupplier, created when the class initializes; the private constructor stops
 * anyone creating instances.
 */
package app.auth;

final class SharedInstanceHolder5 {
	static final NullSafeSupplier INSTANCE = new NullSafeSupplier();
	private SharedInstanceHolder5() {
	}
}
