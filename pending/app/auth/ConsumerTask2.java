/*
 * Runnable that, when run, hands its stored Consumer and Operation to
 * OobOperationsFetcher.notifyConsumer, routing the call through a code-checked dispatch method.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.Operation;

public final class ConsumerTask2 implements Runnable {
    public final Consumer consumer;
    public final Operation argument;

    public ConsumerTask2(Consumer consumer, Operation operation) {
        this.consumer = consumer;
        this.argument = operation;
    }

    private Object dispatch(int i, Object... objArr) {
        // Only a code whose remainder under the DispatchSeed-derived divisor is 2295 sends the
        // notification; any other code does nothing and returns null.
        if (i % (DispatchSeed.value() ^ 0x512bda34) != 2295) {
            return null;
        }
        OobOperationsFetcher.notifyConsumer(this.consumer, this.argument);
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(25463, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
