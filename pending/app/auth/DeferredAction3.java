/*
 * Captures six values at construction and replays them later as a Runnable. run() forwards to
 * invokeAction with a fixed key, and when the key passes a remainder check, all six captured
 * values go to a static lambda body on DeviceRegistrationManager. The fields are final, so the
 * values a run uses are the ones given to the constructor.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class DeferredAction3 implements Runnable {
    private Object invokeAction(int i, Object... os) {
        // Only a key whose remainder, modulo the runtime-derived divisor, equals 2295 goes on. Any
        // other key returns null with no side effect.
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        // The arguments follow constructor parameter order, not field declaration order.
        DeviceRegistrationManager.$r8$lambda$S9UASJqQtmeYml1ZQ2e_PKT6lls(host, label, callback, task, listener, store);
        return null;
    }

    public final DeviceRegistrationManager host;
    public final EntrySource store;
    public final String label;
    public final Runnable task;
    public final Consumer listener;
    public final RegistrationOptions callback;

    public DeferredAction3(DeviceRegistrationManager host, String label, RegistrationOptions callback, Runnable task, Consumer listener, EntrySource store) {
        this.host = host;
        this.label = label;
        this.callback = callback;
        this.task = task;
        this.listener = listener;
        this.store = store;
    }

    @Override
    public final void run() {
        invokeAction(271623);
    }

    public Object dispatch(int i, Object... os) {
        return invokeAction(i, os);
    }
}
