/*
 * Abstract fluent builder: each with-method and errorConsumer takes one collaborator and returns a
 * builder for chaining, and build produces a ServiceFactory3 from them.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;

public abstract class HandlerBuilder {
    public abstract HandlerBuilder withOptions(AuthenticatorSelectionFlow value);

    public abstract HandlerBuilder withComponent(ComponentFactory value);

    public abstract HandlerBuilder withConfig(EntrySource value);

    public abstract HandlerBuilder withFactory(RemoteConfig2 value);

    public abstract HandlerBuilder withCallback(Runnable value);

    public abstract HandlerBuilder errorConsumer(Consumer<ClientResponse> value);

    public abstract ServiceFactory3 build();

    /**
     * Gives callers access to members by integer key.
     */
    public abstract Object invoke(int key, Object... args);

    public abstract HandlerBuilder withHandler(PropertyBag value);
}
