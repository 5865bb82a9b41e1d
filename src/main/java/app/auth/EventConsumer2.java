/*
 * A Consumer that casts each accepted object to RecoverableError and stores it in the given
 * ValueHolder4.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.RecoverableError;

public final class EventConsumer2 implements Consumer {

    public final ValueHolder4 handler;

    public EventConsumer2(ValueHolder4 handler) { this.handler = handler; }

    @Override
    public final void accept(Object t) { handler.setValue((RecoverableError) t); }
}
