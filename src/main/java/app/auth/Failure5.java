/*
 * Abstract failure outcome made of a description and an optional cause. create routes through
 * dispatch, where the code's remainder modulo an EntropySource-derived value picks a branch. The
 * building branch wraps the exception with OptionalOf22.of and returns a DescribedFailure7 built
 * with the description. Any other remainder gives null.
 */
package app.auth;

import java.util.Optional;

import unnamed.OperationOutcome;

public abstract
class Failure5 implements OperationOutcome.Failure {

	public static Failure5 create(String description,
                                               ReasonedException exception) {
		return (Failure5) dispatch(46339, description, exception);
	}

	public static Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
		switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
		case 3: {
			final String description = (java.lang.String) _dispatchArgs[0];
			final ReasonedException exception = (ReasonedException) _dispatchArgs[1];
			return new DescribedFailure7(description, OptionalOf22.of(exception));
		}
		}
		return null;
	}

	@Override
	public abstract String description();

	@Override
	public abstract Optional cause();
}
