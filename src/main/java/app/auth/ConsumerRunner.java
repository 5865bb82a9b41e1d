/*
 * Wraps a consumer and an atomic reference as a Runnable, and running it hands both to
 * UafProcessor.runConsumer, but only when the code passed to dispatch meets the remainder check.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ConsumerRunner
    implements Runnable {

    public final Consumer consumer;
    public final AtomicReference reference;

    public ConsumerRunner(Consumer consumer, AtomicReference reference) {
        this.consumer = consumer;
        this.reference = reference;
    }

    // Selects the operation by the remainder of the given code.
    private Object dispatch(int code, Object... args) {
        // Any remainder other than 2295 makes the call do nothing and return null, so invoke with
        // such a code never reaches the consumer.
        if (code % (DispatchKey.value() ^ 0x512bda34) != 2295) {
            return null;
        }
        UafProcessor.runConsumer(
                consumer, reference);
        return null;
    }

    @Override
    public final void run() {
        dispatch(257143);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
