/*
 * Holds one ConfigProvider, created when the class initializes; the private constructor stops
 * anyone creating instances.
 */
package app.auth;

final class ValueInstanceHolder {
	static final ConfigProvider INSTANCE = new ConfigProvider();

	private ValueInstanceHolder() {
	}
}
