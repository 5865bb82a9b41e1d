package app.auth;

import unnamed.SelectorContext;

/**
 * Runs an authenticator selection in the background; the answer goes to the holder.
 */
public final class AuthRunnable implements Runnable {
    public final AuthenticatorSelectionFlow flow;
    public final SelectorContext context;
    public final AaidHolder holder;

    public AuthRunnable(AuthenticatorSelectionFlow flow, SelectorContext context, AaidHolder holder) {
        this.flow = flow;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public void run() {
        AuthenticatorSelectionFlow.runEnrollingSelection(flow, context, holder);
    }
}
