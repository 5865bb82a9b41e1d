/*
 * Runnable that, when run, hands its stored callback and FidoUafException to
 * AuthResponseHandler.lambdaOnRequestSuccessError.
 */
package app.auth;

import java.util.function.Consumer;

public final class ConsumeTask3 implements Runnable {
    public final Consumer callback;
    public final FidoUafException argument;


    public ConsumeTask3(Consumer callback, FidoUafException argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void run() {
        runTask(109447);
    }

    private Object runTask(int i, Object... ignored) {
        // Only remainder 2295 makes the call; any other code does nothing and returns null.
        int f = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (f != 2295) {
            return null;
        }
        AuthResponseHandler.lambdaOnRequestSuccessError(callback, argument);
        return null;
    }

    public Object dispatch(int i, Object... inputs) {
        return runTask(i, inputs);
    }
}
