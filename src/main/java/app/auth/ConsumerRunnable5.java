/*
 * Runnable that postpones one call to DeviceCredentialsSyncer.doSyncCallback1 with a captured
 * Consumer and Set. The call is made on whatever thread later invokes run.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

public final class ConsumerRunnable5 implements Runnable {
    public final Consumer consumer;
    public final Set values;

    public ConsumerRunnable5(Consumer consumer, Set values) {
        this.consumer = consumer;
        this.values = values;
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 2295 performs the callback. Any other remainder makes run return without
        // doing anything.
        if (opcode % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceCredentialsSyncer.doSyncCallback1(this.consumer, this.values);
        return null;
    }

    @Override
    public final void run() {
        dispatch(260039, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
