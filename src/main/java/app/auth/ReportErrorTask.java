package app.auth;

public final class ReportErrorTask implements Runnable {
    private final AppConfig appConfig;
    private final FidoUafException error;

    public ReportErrorTask(AppConfig appConfig, FidoUafException error) {
        this.appConfig = appConfig;
        this.error = error;
    }

    @Override
    public void run() {
        DeregisterResponseHandler.reportError(appConfig, error);
    }
}
