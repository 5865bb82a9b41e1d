/*
 * Runnable that hands its stored flow, consumer and error to
 * AuthenticationBuilder.invokeErrorIfNotInvoked. The three fields are final and set once in the
 * constructor. run() and invoke() both go through dispatch, which acts only when the selector's
 * remainder against the EntropySource mask hits its single case. Any other remainder does nothing
 * and returns null.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class DeliverErrorTask implements Runnable {

    public final AuthenticatorSelectionFlow context;
    public final Consumer consumer;
    public final ClientResponse error;

    public DeliverErrorTask(
            AuthenticatorSelectionFlow context, Consumer consumer, ClientResponse error) {
        this.context = context;
        this.consumer = consumer;
        this.error = error;
    }

    private Object dispatch(int selector, Object... args) {
        int mask = EntropySource.nextInt2() ^ 0x512bda34;
        int branch = selector % mask;
        if (branch != 2295) return null;
        AuthenticationBuilder.invokeErrorIfNotInvoked(
                this.context, this.consumer, this.error);
        return null;
    }

    @Override
    public final void run() {
        dispatch(5191);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
