/*
 * Runnable that, when run, hands its stored consumer and atomic reference to
 * UafProcessor.runConsumer through a keyed private invoke method.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ConsumerRunnable6 implements Runnable {
    public final Consumer consumer;
    public final AtomicReference reference;

    public ConsumerRunnable6(Consumer consumer, AtomicReference reference) {
        this.consumer = consumer;
        this.reference = reference;
    }

    @Override
    public final void run() {
        invoke(193431);
    }

    // Only the key used by run() does any work; every other key yields null.
    private Object invoke(int index, Object... variadicArguments) {
        // Of all remainders of the key modulo the EntropySource-derived divisor, only 2295 reaches
        // the consumer call; run() supplies the key.
        if (index % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        UafProcessor.runConsumer(consumer, reference);
        return null;
    }

    public Object skeleton(int seed, Object... args) {
        return invoke(seed, args);
    }
}
