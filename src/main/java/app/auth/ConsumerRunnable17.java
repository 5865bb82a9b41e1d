package app.auth;

import java.util.function.Consumer;

/** Reports a failed key store check of a deregistration to its error consumer. */
public final class ConsumerRunnable17 implements Runnable {
    public final Consumer consumer;
    public final WrappedException3 exception;

    public ConsumerRunnable17(Consumer consumer, WrappedException3 exception) {
        this.consumer = consumer;
        this.exception = exception;
    }

    @Override
    public void run() {
        UserDeregistrar.runWrappedCallback(consumer, exception);
    }
}
