/*
 * Packages a consumer and an AuthOperation as a Runnable; run hands both to
 * UafProcessor.acceptOperation each time it is called.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask11 implements Runnable {

    public final Consumer consumer;
    public final AuthOperation operation;

    public ConsumerTask11(Consumer consumer, AuthOperation operation) {
        this.consumer = consumer;
        this.operation = operation;
    }

    @Override
    public final void run() {
        UafProcessor.acceptOperation(consumer, operation);
    }

}
