/*
 * Packages a consumer and a FidoUafException so they can run later as a Runnable. run routes
 * through dispatch, which hands both to DeviceCredentialsSyncer.doDeleteCallback0 only when the
 * opcode's remainder against a ConstantProvider value is 2295. Any other remainder does nothing.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask7 implements Runnable {
    public final Consumer consumer;
    public final FidoUafException listener;

    public ConsumerTask7(Consumer consumer, FidoUafException value) {
        this.consumer = consumer;
        this.listener = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(231079, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        // The fixed opcode from run must reduce to 2295 for the callback to fire.
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        DeviceCredentialsSyncer.doDeleteCallback0(this.consumer, this.listener);
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
