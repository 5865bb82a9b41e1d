// Stands in for sentry-android's SentryAndroid: the lock that init holds.
package io.sentry.android.core;

import io.sentry.util.AutoClosableReentrantLock;

public final class SentryAndroid {
    private SentryAndroid() {
    }

    /** The lock held while Sentry starts; closing the token that acquire() gives releases it. */
    public static final AutoClosableReentrantLock staticLock = new AutoClosableReentrantLock();
}
