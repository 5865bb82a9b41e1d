package app.auth;

public final class NotifyErrorTask implements Runnable {
    private final AppConfig appConfig;

    public NotifyErrorTask(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    @Override
    public void run() {
        DeregisterResponseHandler.notifyError(appConfig);
    }
}
