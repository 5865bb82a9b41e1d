/*
 * Describes a failure by its description and an optional cause. Only selector 3 of dispatch builds
 * a result, a SimpleErrorInfo whose cause is wrapped by OptionalNonNull2; any other selector
 * returns null.
 */
package app.auth;

import java.util.Optional;

import unnamed.OperationOutcome;

public abstract class ErrorInfo8 implements OperationOutcome.Failure {

    public static ErrorInfo8 create(final String description, final ReasonedException cause) {
		// This works only while 147699 reduces to selector 3; otherwise create returns null.
		return (ErrorInfo8) (dispatch(147699, description, cause));
    }

    public static Object dispatch(int idx, Object... args) {
        switch (idx % (DispatchKey.get() ^ 0x512bda34)) {
            case 3 -> {
                String description = (String) args[0];
                ReasonedException cause = (ReasonedException) args[1];
                return new SimpleErrorInfo(description, 
                        OptionalNonNull2.wrapNonNull(cause)
                );
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public abstract Optional cause();

    @Override
    public abstract String description();
}
