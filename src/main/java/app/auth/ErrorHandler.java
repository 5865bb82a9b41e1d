package app.auth;

import unnamed.Config;
import unnamed.OperationOutcome;
import unnamed.Payload;

/**
 * Routes the OperationResult-typed overrides to abstract handlers that return ErrorHandler<T>, so
 * subclasses implement only the typed handle methods. Both exception entry points end in
 * handleFailure. handleException calls it directly, and handleError goes through failWith. Config
 * and message calls go to handleConfig and handleMessage.
 */
public abstract class ErrorHandler<T extends Payload> extends ErrorInfoBuilder<T> {
    public abstract ErrorHandler<T> handleConfig(Config config);

    @Override // app.auth.OperationResult
    public OperationResult applyConfig(Config config) {
        return handleConfig(config);
    }

    public ErrorHandler<T> failWith(Exception exc) {
        return handleFailure(exc);
    }

    @Override // app.auth.OperationResult
    public OperationResult handleException(Exception exc) {
        return handleFailure(exc);
    }

    @Override // app.auth.OperationResult
    public OperationResult handleError(Exception exc) {
        // Going through failWith means that a subclass overriding failWith changes handleError's
        // behavior but not handleException's.
        return failWith(exc);
    }

    @Override // app.auth.OperationResult
    public OperationResult applyMessage(String str) {
        return handleMessage(str);
    }

    public abstract ErrorHandler<T> handleFailure(Exception exc);

    public abstract ErrorHandler<T> handleMessage(String str);

    public abstract ErrorHandler<T> handleResult(OperationOutcome outcome);
}
