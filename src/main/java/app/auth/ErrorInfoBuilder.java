package app.auth;

import unnamed.Config;
import unnamed.OperationOutcome;
import unnamed.Payload;

/**
 * Builder of an SDK error: error code, message, cause and the operation context. Each setter goes
 * to the subclass's own setter for that value.
 */
public abstract class ErrorInfoBuilder<T extends Payload> extends OperationResult<T> {

    public abstract ErrorInfoBuilder<T> handleConfig(Config config);

    public abstract ErrorInfoBuilder<T> handleFailure(Exception cause);

    public abstract ErrorInfoBuilder<T> handleMessage(String message);

    public abstract ErrorInfoBuilder<T> handleResult(OperationOutcome outcome);

    public ErrorInfoBuilder<T> withInfo(Config errorCode) {
        return handleConfig(errorCode);
    }

    @Override
    public ErrorInfoBuilder<T> withMessage(String message) {
        return handleMessage(message);
    }

    public ErrorInfoBuilder<T> withCause(Exception cause) {
        return handleFailure(cause);
    }

    public ErrorInfoBuilder<T> withContext(OperationOutcome context) {
        return handleResult(context);
    }
}
