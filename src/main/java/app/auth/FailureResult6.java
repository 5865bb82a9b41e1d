/*
 * Abstract FIDO failure that carries a description and an optional cause. create builds a
 * DescriptiveFailure from the description and the FidoUafException, which OptionalOf9.optionalOf
 * wraps first. createDispatch has one branch, and any code that lands outside it returns null, not
 * a failure.
 */
package app.auth;

import java.util.Optional;

import unnamed.FidoFailure;

public abstract class FailureResult6 implements FidoFailure, unnamed.FailureDetails {
	
	public FailureResult6() {
		
	}
	
	/**
	 * The description is passed on unchanged, and only the exception is wrapped.
	 */
	public static FailureResult6 create(final String description, final FidoUafException fidoUafException) {
		return ((FailureResult6) createDispatch(153491, description, fidoUafException));
	}
	public static Object createDispatch(int marchalTestCase, Object...args) {
		switch (marchalTestCase % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 3: {
				final String description = (String) args[0];
				final FidoUafException fidoUafException = (FidoUafException) args[1];
				return new DescriptiveFailure(description, OptionalOf9.optionalOf(fidoUafException));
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
