/*
 * A Runnable that captures an owner, a name, registration options, a runnable, a consumer and an
 * entry source. On run it hands the last five, in that order, to owner.lambdaDeregisterAll. run
 * goes through dispatch with a fixed call number, and only remainder 2295 makes that call. Every
 * other remainder returns null and does nothing.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RegistrationOptions;

public final class LambdaRunnable implements Runnable {
    public final UserDeregistrar owner;
    public final String name;
    public final RegistrationOptions token;
    public final Runnable action;
    public final Consumer consumer;
    public final EntrySource callback;

    public LambdaRunnable(UserDeregistrar owner, String name, RegistrationOptions token, Runnable action, Consumer consumer, EntrySource callback) {
        this.owner = owner;
        this.name = name;
        this.token = token;
        this.action = action;
        this.consumer = consumer;
        this.callback = callback;
    }

    // Maps an encoded call number onto the member it stands for.
    private Object dispatch(int invokeNo, Object... args) {
        int method = invokeNo % (EntropySource.nextInt2() ^ 0x512bda34);
        switch(method) {
        case 2295:
            // The fields are read at run time, not at construction. Since they are final, the same
            // captured values are used on every run.
            this.owner.lambdaDeregisterAll(this.name, this.token, this.action, this.consumer, this.callback);
            return null;
        default:
            return null;
        }
    }

    @Override
    public final void run() {
        this.dispatch(16775);
    }

    public Object dispatch2(int invokeNo, Object... args) {
        // Lets outside code trigger dispatch with any call number.
        return this.dispatch(invokeNo, args);
    }
}
