package app.auth;

import unnamed.Config;
import unnamed.OperationOutcome;
import unnamed.SessionProvider;

/** Builder of an ErrorResult5 (SessionFailure2): message and error code (required), context and cause. */
final class FailureBuilder2 extends ErrorAwareResult {
    private String message;
    private Config code;
    private SessionProvider provider;
    private Exception failure;

    @Override
    public ErrorHandler<ErrorResult5> handleMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public ErrorHandler<ErrorResult5> handleConfig(Config config) {
        this.code = config;
        return this;
    }

    @Override
    public ErrorHandler<ErrorResult5> handleFailure(Exception exception) {
        this.failure = exception;
        return this;
    }

    @Override
    public ErrorHandler<ErrorResult5> handleResult(OperationOutcome outcome) {
        this.provider = outcome;
        return this;
    }

    @Override
    public ErrorResult5 build() {
        if (message == null || code == null) {
            Validator.validate((message == null ? "message " : "") + (code == null ? "errorCode" : ""));
        }
        return new SessionFailure2(message, code, provider, failure);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 6:
                return build();
            case 8:
                return handleMessage((String) args[0]);
            case 9:
                return handleConfig((Config) args[0]);
            case 10:
                return handleFailure((Exception) args[0]);
            default:
                return super.invoke(code, args);
        }
    }
}
