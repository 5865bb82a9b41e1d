/*
 * Adapts a one-argument callback into a call on AuthenticationBuilder.dispatchOnFailure, passing
 * the stored flow and callback with each accepted value.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

// Consumer that forwards a client response together with the captured builder state.
public final class CallbackConsumer implements Consumer {
    public final AuthenticationBuilder receiver;
    public final AuthenticatorSelectionFlow context;
    public final Consumer callback;

    public CallbackConsumer(AuthenticationBuilder receiver,
            AuthenticatorSelectionFlow context, Consumer callback) {
        this.receiver = receiver;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Casts the incoming value to ClientResponse, so a value of any other type throws
        // ClassCastException before dispatchOnFailure runs.
        receiver.dispatchOnFailure(context, callback, (ClientResponse) o);
    }
}
