package app.auth;

public final class DelegatingRunnable implements Runnable {

    public final Runnable runnable;

    public DelegatingRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        ScheduledTaskExecutor.runOnPool(runnable);
    }
}
