// Stands in for sentry-android's SentryAndroid (io.sentry.android.core.u1): the lock that init holds.
package io.sentry.android.core;

import io.sentry.ISentryLifecycleToken;
import io.sentry.util.AutoClosableReentrantLock;

public final class u1 {
    /** The lock held while Sentry starts. */
    public static final u1 b = new u1();

    private final AutoClosableReentrantLock lock = new AutoClosableReentrantLock();

    /** Acquires the lock; closing the token releases it. */
    public ISentryLifecycleToken a() {
        return lock.acquire();
    }
}
