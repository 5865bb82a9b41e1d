/*
 * Abstract failure that carries a description and an optional cause. create builds a
 * ValidationError, wrapping the exception with NullableOptionals.of before storing it as the
 * cause. dispatchCreate returns null for any code outside its single branch.
 */
package app.auth;

import unnamed.AsmError;

import java.util.Optional;

import unnamed.ErrorWithCause;

public abstract class ExceptionFailure implements ErrorWithCause, AsmError {
	public static ExceptionFailure create(final String string, final Exception exception) {
		return ((ExceptionFailure) dispatchCreate(176658, string, exception));
	}
	public static Object dispatchCreate(int marchalTestCase, Object...args) {
		switch (marchalTestCase % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 2: {
				final String string = (String) args[0];
				final Exception exception = (Exception) args[1];
				return new ValidationError(string, NullableOptionals.of(exception));
			}
			default:
				return null;
		}
	}
	@Override
	public abstract Optional cause();
	@Override
	public abstract String description();
}
