/*
 * Runnable that holds a Consumer and a WrappedException2; when run, its dispatch case passes both
 * to DeviceCredentialsSyncer.doDeleteCallbackInvoker.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable13 implements Runnable {

    public final Consumer consumer;
    public final WrappedException2 target;

    public ConsumerRunnable13(Consumer consumer, WrappedException2 target) {
        this.consumer = consumer;
        this.target = target;
    }

    private Object dispatch(int state0, Object... args) {
        // The case comes from the remainder of the given code modulo EntropySource.nextInt2() xor
        // a constant. A remainder that matches no case does nothing and returns null.
        int state = state0 % (EntropySource.nextInt2()^0x512bda34);
        switch (state) {

            case 2295:
                DeviceCredentialsSyncer.doDeleteCallbackInvoker(consumer, target);
                return null;

            default: break;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(164471);
    }

    public Object dispatchOp(int state0, Object... args) {
        return dispatch(state0, args);
    }
}
