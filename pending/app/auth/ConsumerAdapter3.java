/*
 * Consumer that casts each object it accepts to FailureResult and hands it, with the stored
 * AppConfig, to DeregisterResponseHandler.reportFailure; any other type throws ClassCastException.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.FailureResult;

public final class ConsumerAdapter3 implements Consumer {
    public final AppConfig callback;

    @Override
    public final void accept(final Object o) {
        DeregisterResponseHandler.reportFailure(this.callback, (FailureResult) o);
    }

    public ConsumerAdapter3(AppConfig callback) {
        this.callback = callback;
    }
}
