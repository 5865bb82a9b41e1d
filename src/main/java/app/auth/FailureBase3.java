package app.auth;

import unnamed.Config;
import unnamed.ErrorSource;
import unnamed.OperationOutcome;

/** Builder of an AbstractErrorInfo2 failure: message, error code, operation context and cause. */
public abstract class FailureBase3 extends ErrorHandler<AbstractErrorInfo2> {

    public abstract ErrorHandler errorWithMessage(String message);

    public abstract ErrorHandler errorWithConfig(Config config);

    public abstract ErrorHandler errorWithCause(Exception exception);

    public abstract ErrorHandler errorWithSource(ErrorSource source);

    @Override
    public ErrorHandler<AbstractErrorInfo2> handleMessage(String message) {
        return errorWithMessage(message);
    }

    @Override
    public ErrorHandler<AbstractErrorInfo2> handleConfig(Config config) {
        return errorWithConfig(config);
    }

    @Override
    public ErrorHandler<AbstractErrorInfo2> handleFailure(Exception exception) {
        return errorWithCause(exception);
    }

    @Override
    public ErrorHandler<AbstractErrorInfo2> handleResult(OperationOutcome outcome) {
        return errorWithSource((ErrorSource) outcome);
    }
}
