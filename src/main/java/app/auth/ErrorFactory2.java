/*
 * Turns a ReasonedException into an ErrorDescriptor. fromThrowable passes the exception to
 * dispatch, and when the seed-reduced op code selects case 2 a ResponseException becomes an
 * AuthFailure7 carrying its response. Any other exception is mapped by its ErrorKind reason to one
 * of four factories, and kinds not listed go to ThrowableDescriptor. Other reduced values return
 * null.
 */
package app.auth;

import unnamed.ErrorDescriptor;
import unnamed.ErrorKind;

public class ErrorFactory2 {
    private ErrorFactory2() {
    }

    public static Object dispatch(int op, Object... args) {
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        switch (op % seed) {
            case 2:
                final ReasonedException exception = (ReasonedException) args[0];
                final String message = exception.getMessage();
                if (exception instanceof ResponseException) {
                    return AuthFailure7.create(message, ((ResponseException) exception).getResponse(), exception);
                }
                // getReason must return non-null, since a switch on a null enum throws
                // NullPointerException.
                final ErrorKind kind = exception.getReason();
                return switch (kind) {
                    case FIRST -> Failure7.create(message, exception);
                    case SECOND -> Failure5.create(message, exception);
                    case THIRD -> ErrorInfo8.create(message, exception);
                    case FOURTH -> ErrorFactory3.create(message, exception);
                    default -> ThrowableDescriptor.create(message, exception);
                };
            default:
                return null;
        }
    }

    public static ErrorDescriptor fromThrowable(ReasonedException exception) {
        return (ErrorDescriptor) dispatch(141906, exception);
    }
}
