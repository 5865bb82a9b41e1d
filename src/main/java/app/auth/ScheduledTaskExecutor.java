package app.auth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's TaskExecutor (ServiceFactory13.createBridge): runs tasks on a shared pool; a task given
 * with a delay (a retry) waits on a timer, then DelegatingRunnable hands it to the pool.
 */
public final class ScheduledTaskExecutor implements TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new NamedThreadFactory("sdk-task-"));
    private static final ScheduledExecutorService TIMER =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("sdk-timer-"));

    static void runOnPool(Runnable runnable) {
        POOL.execute(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        runOnPool(runnable);
    }

    @Override
    public void executeWithListener(Runnable runnable, Duration delay) {
        TIMER.schedule(new DelegatingRunnable(runnable), delay.toMillis(), TimeUnit.MILLISECONDS);
    }
}
