/*
 * Runnable that, when run, hands its stored consumer and target to
 * DeviceCredentialsSyncer.doDeleteCallback1 through a keyed dispatch. run passes a fixed key, and
 * dispatchImpl acts only when that key reduced by the runtime modulus equals 2295.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable7 implements Runnable {
    public final Consumer consumer;
    public final WrappedException3 target;

    public ConsumerRunnable7(Consumer consumer, WrappedException3 target) {
        this.consumer = consumer;
        this.target = target;
    }

    private Object dispatchImpl(int i, Object... args) {
        // Any other reduced key returns null without calling anything.
        if (i % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceCredentialsSyncer.doDeleteCallback1(this.consumer, this.target);
        return null;
    }

    @Override
    public final void run() {
        dispatchImpl(8087);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
