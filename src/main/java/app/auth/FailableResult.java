package app.auth;

import unnamed.Config;
import unnamed.ErrorBody;
import unnamed.OperationOutcome;

/** Builder of an ErrorInfo7 failure: message, error code, operation context and cause. */
public abstract class FailableResult extends ErrorHandler<ErrorInfo7> {

    public abstract ErrorHandler errorWithMessage(String message);

    public abstract ErrorHandler errorWithConfig(Config config);

    public abstract ErrorHandler withException(Exception exception);

    public abstract ErrorHandler withResponseBody(ErrorBody body);

    @Override
    public ErrorHandler<ErrorInfo7> handleMessage(String message) {
        return errorWithMessage(message);
    }

    @Override
    public ErrorHandler<ErrorInfo7> handleConfig(Config config) {
        return errorWithConfig(config);
    }

    @Override
    public ErrorHandler<ErrorInfo7> handleFailure(Exception exception) {
        return withException(exception);
    }

    @Override
    public ErrorHandler<ErrorInfo7> handleResult(OperationOutcome outcome) {
        return withResponseBody((ErrorBody) outcome);
    }
}
