// Stands in for sentry-android's scope callback of SentryAndroid.init (io.sentry.android.core.t1):
// marks the flag when the scope already holds a started session.
package io.sentry.android.core;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Session;
import java.util.concurrent.atomic.AtomicBoolean;

public final class t1 implements ScopeCallback {
    private final AtomicBoolean sessionStarted;

    public t1(AtomicBoolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }

    @Override
    public void run(IScope scope) {
        Session session = scope.getSession();
        if (session != null && session.getStarted() != null) {
            sessionStarted.set(true);
        }
    }
}
