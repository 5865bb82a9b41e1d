/*
 * Consumer that casts each value it receives to ClientResponse and reports it to the held
 * FingerprintEnrollOperation through onOperationFailed.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public final class ErrorConsumer implements Consumer {

    public final FingerprintEnrollOperation handler;

    public ErrorConsumer(FingerprintEnrollOperation handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object t) {
        handler.onOperationFailed((ClientResponse)t);
    }
}
