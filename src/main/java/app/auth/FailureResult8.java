/*
 * Abstract failure result that exposes a description and an optional cause. Its factory builds a
 * FailureInfo6 and wraps the cause with OptionalWrapper.wrap.
 */
package app.auth;

import java.util.Optional;

import unnamed.FailureDetails;

public abstract class FailureResult8 implements FailureDetails, unnamed.Failure {
	public static FailureResult8 create(final String description, final Exception cause) {
		return new FailureInfo6(description, OptionalWrapper.wrap(cause));
	}

	@Override
	public abstract String description();

	@Override
	public abstract Optional cause();
}
