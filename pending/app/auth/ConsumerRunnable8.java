/*
 * Adapts a Consumer into a Runnable: run sends a fixed selector to execute, which calls
 * OobOperationsFetcher.runConsumer on the stored consumer only when the reduced selector equals
 * 2295, and otherwise returns null.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable8 implements Runnable {
    public final Consumer consumer;

    public ConsumerRunnable8(Consumer consumer) {
        this.consumer = consumer;
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

    private Object execute(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) return null;
        OobOperationsFetcher.runConsumer(this.consumer);
        return null;
    }

    @Override
    public final void run() {
        this.execute(13879);
    }
}
