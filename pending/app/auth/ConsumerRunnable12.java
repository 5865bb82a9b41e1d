/*
 * Runnable that captures a consumer and an OperationException when it is built, and when run
 * passes both to DeviceRegistrationManager.notifyConsumer, so that call waits until the Runnable
 * executes.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable12 implements Runnable {
    public final Consumer consumer;
    public final OperationException value;

    @Override
    public final void run() {
        DeviceRegistrationManager.notifyConsumer(this.consumer, this.value);
    }

    public ConsumerRunnable12(Consumer consumer, OperationException value) {
        this.consumer = consumer;
        this.value = value;
    }
}
