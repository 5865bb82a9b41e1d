/*
 * Holds a consumer and a wrapped exception and, when run, passes both to
 * DeviceCredentialsSyncer.doDeleteCallback2 through a private dispatch that checks its selector
 * first.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final WrappedException2 value;

    public ConsumerRunnable(Consumer consumer, WrappedException2 wrappedException2) {
        this.consumer = consumer;
        this.value = wrappedException2;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only a selector whose remainder against the runtime divisor is 2295 reaches the
        // callback. Any other remainder returns null and does nothing, and run depends on its
        // fixed selector landing on that case.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceCredentialsSyncer.doDeleteCallback2(this.consumer, this.value);
        return null;
    }

    @Override
    public final void run() {
        dispatch(242663, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
