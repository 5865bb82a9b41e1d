/*
 * Holds one ValueProvider, created when the class initializes; the private constructor stops
 * anyone creating instances.
 */
package app.auth;

final class ServiceInstanceHolder {
	static final ValueProvider INSTANCE = new ValueProvider();

	private ServiceInstanceHolder() {
	}
}
