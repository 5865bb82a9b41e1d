/*
 * Runnable that keeps a Consumer and a FidoUafException so both can be sent later through
 * UserDeregistrar.runCallback, for example when posted to another thread.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable10 implements Runnable {
    public final Consumer consumer;
    public final FidoUafException callback;

    public ConsumerRunnable10(Consumer target, FidoUafException exception) {
        this.consumer = target;
        this.callback = exception;
    }

    private Object dispatch(int i, Object... objArr) {
        // The id is reduced modulo a runtime key; only case 2295 calls runCallback, and every
        // other remainder returns null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                UserDeregistrar.runCallback(consumer, callback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(199223);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
