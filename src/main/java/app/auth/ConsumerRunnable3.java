/*
 * Holds a consumer and a request, and run passes both to
 * AuthResponseHandler.lambdaOnRequestSuccess. dispatch runs it for remainder 2295; for any other
 * remainder it returns null without running.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerRunnable3 implements Runnable {
    public final Consumer consumer;
    public final ApiRequest argument;

    public ConsumerRunnable3(Consumer consumer, ApiRequest argument) {
        this.consumer = consumer;
        this.argument = argument;
    }

    @Override
    public final void run() {
        AuthResponseHandler.lambdaOnRequestSuccess(consumer, argument);
    }

    // Routes a selector to the matching member
    public Object dispatch(int selector, Object... args) {
        if (selector % (ConstantProvider.nextInt2() ^ 0x512bda34) != 2295) {
            return null;
        }
        run();
        return null;
    }
}
