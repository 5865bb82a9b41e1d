package app.auth;

import java.util.function.Consumer;

import unnamed.OperationError;

public final class ReportFailureConsumer implements Consumer<OperationError> {
    private final AppConfig appConfig;

    public ReportFailureConsumer(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public void accept(OperationError failure) {
        DeregisterResponseHandler.reportFailure(appConfig, failure);
    }
}
