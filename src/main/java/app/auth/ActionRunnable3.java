/*
 * Holds an OutcomeHolder and a request so that running it passes both to
 * OutcomeHolder.setRecoverableError. Both run and invoke go through one token-keyed switch.
 */
package app.auth;

import unnamed.ContextualInterface;

public final class ActionRunnable3 implements Runnable {
    public final OutcomeHolder handler;
    public final ContextualInterface request;

    public ActionRunnable3(OutcomeHolder h, ContextualInterface r) {
        super();
        handler = h;
        request = r;
    }

    private Object execute(int token, Object... args) {
        // The branch is chosen by the token modulo a value computed at runtime; a token whose
        // remainder is not 2295 does nothing and returns null.
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295: {
                OutcomeHolder.setRecoverableError(handler, request);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        execute(245559);
    }

    public final Object invoke(int token, Object... outer) {
        return execute(token, outer);
    }
}
