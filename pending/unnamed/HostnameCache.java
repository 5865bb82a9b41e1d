/*
 * Keeps a resolved hostname with an expiry time, and does each lookup on one daemon worker thread.
 * The constructor sets a five-hour cache duration, then calls resolveHostname once, so creating an
 * instance can block its caller for up to one second. resolveHostname submits a ResolveTask built
 * from this instance and waits for at most 1000 ms. Any failure or timeout sets expiresAtMillis
 * one second ahead.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HostnameCache {
    public static volatile HostnameCache instance;

    public static final io.sentry.util.a lock = new io.sentry.util.a();

    public final AtomicBoolean refreshing;
    public final ExecutorService executor;

    public volatile String hostname;
    public volatile long expiresAtMillis;

    /**
     * This is 5 × 3,600,000 = 18,000,000 ms.
     */
    public final long cacheDurationMillis;
    public final Resolver resolver;

    public static final class HostnameThreadFactory implements ThreadFactory {
        public int count;

        @Override
        public final Thread newThread(Runnable r) {
            // count++ numbers the threads from 0. Daemon threads do not keep the JVM alive while a
            // lookup is still pending.
            Thread th = new Thread(r, "SentryHostnameCache-" + count++);
            th.setDaemon(true);
            return th;
        }
    }

    public HostnameCache() {
        Resolver resolver = new Resolver();
        refreshing = new AtomicBoolean(false);
        // A single thread means lookups never overlap, and later submissions wait in its queue.
        executor = Executors.newSingleThreadExecutor(new HostnameThreadFactory());

        cacheDurationMillis = TimeUnit.HOURS.toMillis(5L);
        this.resolver = resolver;
        // This call comes after every field is assigned, so the submitted task receives a fully
        // built instance.
        resolveHostname();
    }

    public final void resolveHostname() {
        ResolveTask resolveHostTask = new ResolveTask(this);
        try {
            Future future = executor.submit(resolveHostTask);
            // A timeout does not cancel the task, so it may keep running on the worker after this
            // method returns.
            future.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that code further up the stack still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            // On failure the cached value expires after one second so a retry happens soon.
            this.expiresAtMillis = System.currentTimeMillis() + 1000L;
        } catch (ExecutionException | TimeoutException | RuntimeException e2) {
            // Failures thrown inside the task arrive wrapped in ExecutionException. Timeouts and
            // runtime errors during submission take the same one-second expiry.
            this.expiresAtMillis = System.currentTimeMillis() + 1000L;
        }
    }
}
