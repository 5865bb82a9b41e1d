/*
 * Binds a Consumer and a ReasonedException so that running it calls UafProcessor.notifyWithReason
 * with both. run passes a fixed selector to execute, which acts only when the selector's remainder
 * equals 2295 and otherwise returns null.
 */
package app.auth;

import java.util.function.Consumer;

public final class BoundConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final ReasonedException lifecycle;

    public BoundConsumerRunnable(Consumer consumer, ReasonedException lifecycle) {
        this.consumer = consumer;
        this.lifecycle = lifecycle;
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

    private Object execute(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2295) return null;
        UafProcessor.notifyWithReason(this.consumer, this.lifecycle);
        return null;
    }

    @Override
    public final void run() {
        this.execute(132615);
    }
}
