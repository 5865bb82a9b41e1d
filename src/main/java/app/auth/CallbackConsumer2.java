/*
 * Consumer that keeps an error code, a message, an HTTP response and a callback, and passes all
 * four with each accepted Boolean to DeviceCredentialsSyncer.logAndCreateCallback.
 */
package app.auth;

import java.util.function.Consumer;

public final class CallbackConsumer2 implements Consumer {
    public final int bvnError4;
    public final Consumer bvnCallback;
    public final HttpResponse readerBvnServerError;
    public final String msgBvnServerError4;

    @Override
    public final void accept(Object object) {
        // The accepted value is cast to Boolean and passed last, so a value of any other type
        // throws ClassCastException.
        DeviceCredentialsSyncer.logAndCreateCallback(this.bvnError4, this.msgBvnServerError4, this.readerBvnServerError, this.bvnCallback, (Boolean)object);
    }

    public CallbackConsumer2(int n, String string, HttpResponse httpResponse, Consumer consumer) {
        this.bvnError4 = n;
        this.msgBvnServerError4 = string;
        this.readerBvnServerError = httpResponse;
        this.bvnCallback = consumer;
    }
}
