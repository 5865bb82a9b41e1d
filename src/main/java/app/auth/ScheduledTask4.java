package app.auth;

/** Runs a queued request task of RequestQueue; a failure in it is reported as a network failure. */
final class ScheduledTask4 implements Runnable {
    private final Callback task;
    private final CallbackDispatcher listener;
    private final String key;

    ScheduledTask4(Callback task, CallbackDispatcher listener, String key) {
        this.task = task;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        RequestQueue.reportFailure(task, listener, key);
    }
}
