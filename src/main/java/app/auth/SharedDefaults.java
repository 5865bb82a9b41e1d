/*
 * Holds public static defaults that any code may change; loading the class sets them to zero, zero
 * and an empty label.
 */
package app.auth;

public class SharedDefaults {
	public static int maxRetries;
	public static double backoffFactor;
	public static String label;
	static {
		SharedDefaults.maxRetries = 0;
		SharedDefaults.backoffFactor = 0.0;
		SharedDefaults.label = "";
	}
}
