/*
 * Runnable that holds a consumer and an enroll operation so the callback can run later; run passes
 * both to UafProcessor.invokeCallback.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable14 implements Runnable {
    public final Consumer consumer;
    public final FingerprintEnrollOperation source;

    public ConsumerRunnable14(Consumer consumer, FingerprintEnrollOperation source) {
        this.consumer = consumer;
        this.source = source;
    }

    @Override
    public void run() {
        UafProcessor.invokeCallback(consumer, source);
    }
}
