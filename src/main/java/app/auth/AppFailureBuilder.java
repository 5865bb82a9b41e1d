package app.auth;

import unnamed.Config;

/** Builder of an AppFailure: error code, message and cause. */
public abstract class AppFailureBuilder extends OperationResult<AppFailure> {

    public AppFailureBuilder withErrorCode(Config errorCode) {
        return (AppFailureBuilder) setConfig(errorCode);
    }

    @Override
    public AppFailureBuilder withMessage(String message) {
        return (AppFailureBuilder) setMessage(message);
    }

    public AppFailureBuilder withCause(Exception cause) {
        return (AppFailureBuilder) setCause(cause);
    }

    @Override
    public abstract AppFailure build();
}
