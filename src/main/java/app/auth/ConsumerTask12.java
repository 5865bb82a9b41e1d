/*
 * Runnable that keeps a consumer, an ExceptionProvider and a label, and passes all three to
 * AuthResponseHandler.lambdaOnNetworkFailure when the selector test in execute succeeds. run
 * always uses the fixed selector 242663, while executeWith lets a caller supply its own. execute
 * returns null either way.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask12 implements Runnable {
    public final Consumer consumer;
    public final ExceptionProvider source;
    public final String label;

    public ConsumerTask12(final Consumer consumer, final ExceptionProvider source, final String label) {
        this.consumer = consumer;
        this.source = source;
        this.label = label;
    }

    @Override
    public final void run() {
        this.execute(242663);
    }

    private Object execute(final int selector, final Object... args) {
        // The handler is called only when the selector's remainder, modulo the decoded value, is
        // exactly 2295.
        if (selector % (ConstantProvider.nextInt() ^ 0x512bda34) == 2295) {
            AuthResponseHandler.lambdaOnNetworkFailure(this.consumer, this.source, this.label);
        }
        return null;
    }

    public Object executeWith(final int selector, final Object... args) {
        return this.execute(selector, args);
    }
}
