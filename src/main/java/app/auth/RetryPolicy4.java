/*
 * Abstract retry state that reports the remaining retries and a cool-down time in seconds. create
 * asks dispatchStatic to build a RetryConfig2 from the count n and the cool-down n2. createDirect
 * forwards the same arguments to dispatchStatic under its own code. Codes outside the handled
 * branches return null.
 */
package app.auth;

import unnamed.RetryLimiter;

public abstract class RetryPolicy4 implements RetryLimiter.State {
	public static RetryPolicy4 create(final int n, final long n2) {
		return ((RetryPolicy4) dispatchStatic(165073, n, n2));
	}
	public static Object dispatchStatic(int marchalTestCase, Object...args) {
		switch (marchalTestCase % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 3: {
				// The unboxing casts need an Integer and a Long; other boxed types throw
				// ClassCastException.
				final int n = (int) args[0];
				final long n2 = (long) args[1];
				return new RetryConfig2(n, n2);
			}
			case 1: {
				return createDirect((int) args[0], (long) args[1]);
			}
			default:
				return null;
		}
	}
	private static RetryPolicy4 createDirect(final int n, final long n2) {
		return ((RetryPolicy4) dispatchStatic(141907, n, n2));
	}
	@Override
	public abstract long coolDownTimeInSeconds();
	@Override
	public abstract int remainingRetries();
}
