package app.auth;

import unnamed.Config;

/** Builder of an AppError: error code, message and cause. */
public abstract class AppErrorBuilder extends OperationResult<AppError> {

    public AppErrorBuilder withErrorCode(Config errorCode) {
        return (AppErrorBuilder) withConfigBase(errorCode);
    }

    @Override
    public AppErrorBuilder withMessage(String message) {
        return (AppErrorBuilder) withName(message);
    }

    public AppErrorBuilder withCause(Exception cause) {
        return (AppErrorBuilder) withFailure(cause);
    }

    @Override
    public AppError build() {
        return (AppError) appError();
    }
}
