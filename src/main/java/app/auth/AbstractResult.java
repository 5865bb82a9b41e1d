package app.auth;

import unnamed.Config;
import unnamed.OperationOutcome;

public abstract class AbstractResult extends ErrorHandler<AbstractAuthResult> {
    public abstract ErrorHandler errorFor(Exception error);

    public abstract ErrorHandler errorForRequest(RequestInfo request);

    public abstract ErrorHandler errorForSource(Config config);

    public abstract ErrorHandler errorForUrl(String url);

    @Override
    public ErrorHandler<AbstractAuthResult> handleFailure(Exception error) {
        return errorFor(error);
    }

    @Override
    public ErrorHandler<AbstractAuthResult> handleResult(OperationOutcome outcome) {
        return errorForRequest((RequestInfo) outcome);
    }

    @Override
    public ErrorHandler<AbstractAuthResult> handleConfig(Config config) {
        return errorForSource(config);
    }

    @Override
    public ErrorHandler<AbstractAuthResult> handleMessage(String url) {
        return errorForUrl(url);
    }

    @Override
    public ErrorHandler handleError(Exception error) {
        return (ErrorHandler) super.handleError(error);
    }
}
