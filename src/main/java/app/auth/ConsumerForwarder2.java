/*
 * Adapts a ValueHolder4 to Consumer: each accepted object is cast to BuilderApi and stored through
 * setValue.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.BuilderApi;

public final class ConsumerForwarder2 implements Consumer {
    public final ValueHolder4 handler;

    public ConsumerForwarder2(ValueHolder4 valueHolder4) {
        this.handler = valueHolder4;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.setValue((BuilderApi) obj);
    }
}
