/*
 * Holds a mutable, globally shared threshold that starts at 0.0 and can be reassigned by any code.
 */
package app.auth;

public class ThresholdConfig {

	public static double threshold;

	static {
		threshold = 0.0;
	}
}
