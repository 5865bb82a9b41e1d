/*
 * Forwards each accepted object, cast to AuthFailure, together with the stored delegate to
 * OutOfBandPayloadParser.onResponseError.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.AuthFailure;

@SuppressWarnings("rawtypes")
public final class ConsumerAdapter5 implements Consumer {
    /**
     * Passed on unchanged with every call; this class never calls it directly.
     */
    public final Consumer delegate;

    public ConsumerAdapter5(final Consumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(final Object data) {
        OutOfBandPayloadParser.onResponseError(this.delegate, (AuthFailure) data);
    }
}
