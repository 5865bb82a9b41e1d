/*
 * Adapts AuthOperation.onOperationFailed to a Consumer, passing each ClientResponse to the
 * delegate fixed at construction.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class FailureConsumer implements Consumer<ClientResponse> {
    public final AuthOperation delegate;

    public FailureConsumer(AuthOperation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(ClientResponse response) {
        delegate.onOperationFailed(response);
    }
}
