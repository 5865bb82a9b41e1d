package app.auth;

/** Runs the next attempt of a retry task once its delay is over. */
final class RetryRunnable implements Runnable {
    private final RetryTask task;

    RetryRunnable(RetryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RetryTask.run(task);
    }
}
