/*
 * Adapts a raw Consumer so that each accepted value triggers FacetIdValidator.runRequestFor with
 * the owner, request, key name and listener captured at construction, plus the value cast to
 * RetryTask.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.HttpRequest;

public final class CallbackBinding implements Consumer {
    public final FacetIdValidator owner;
    public final HttpRequest handler;
    public final String keyName;
    public final FacetValidationListener params;

    public CallbackBinding(FacetIdValidator owner, HttpRequest handler, String keyName, FacetValidationListener params) {
        this.owner = owner;
        this.handler = handler;
        this.keyName = keyName;
        this.params = params;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer accepts any Object, so a value that is not a RetryTask fails here with
        // ClassCastException.
        FacetIdValidator.runRequestFor(this.owner, this.handler, this.keyName, this.params, (RetryTask) obj);
    }
}
