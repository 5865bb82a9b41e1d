/*
 * Adapts a Dispatcher to java.util.concurrent.Executor. execute passes each command through
 * dispatch, which hands it to the delegate's runOnMainThread when the opcode's remainder against a
 * ConstantProvider value is 652. With any other remainder the command is not run.
 */
package app.auth;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Dispatcher delegate;

    public ExecutorAdapter(Dispatcher delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        dispatch(52780, command);
    }

    private Object dispatch(int opcode, Object... args) {
        if (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34) != 652) {
            return null;
        }
        Runnable runnable = (Runnable) args[0];
        // The command is handed over, not run here, so when it actually executes is up to the
        // Dispatcher.
        this.delegate.runOnMainThread(runnable);
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
