/*
 * Holds an owner, a label, a context and two callbacks so that a later run() can pass all five to
 * a static lambda body on FidoUafEnrollmentClient. Both run() and invoke() go through runAction,
 * which acts only when the selector, taken modulo a value computed from EntropySource, leaves
 * remainder 2295.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ActionContext;

public final class DeferredAction implements Runnable {

    public final FidoUafEnrollmentClient owner;
    public final String label;
    public final ActionContext context;
    public final Runnable callback;
    public final Consumer listener;

    public DeferredAction(final FidoUafEnrollmentClient owner, final String label,
            final ActionContext context, final Runnable callback, final Consumer listener) {
        this.owner = owner;
        this.label = label;
        this.context = context;
        this.callback = callback;
        this.listener = listener;
    }

    private Object runAction(final int selector, final Object... args) {
        // Any other remainder falls through, and the extra args are never read.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                FidoUafEnrollmentClient.$r8$lambda$fI4yCfvna7I3w0LigEqHtsb5W4I(this.owner, this.label, this.context, this.callback, this.listener);
                break;
        }
        return null;
    }

    @Override
    public final void run() {
        runAction(83383);
    }

    public Object invoke(final int selector, final Object... args) {
        return runAction(selector, args);
    }

}
