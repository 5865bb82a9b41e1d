/*
 * A Consumer that captures a handler, an account and an entry source. For each accepted item it
 * casts the item to RetryTask and passes all four to SyncRequestHandler.revertChange.
 */
package app.auth;

import java.util.function.Consumer;

public final class HandlerConsumer2 implements Consumer {
    public final SyncRequestHandler handler;
    public final UserAccount context;
    public final EntrySource listener;

    public HandlerConsumer2(SyncRequestHandler handler, UserAccount context, EntrySource listener) {
        this.handler = handler;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void accept(Object task) {
        SyncRequestHandler.revertChange(this.handler, this.context, this.listener, (RetryTask)task);
    }
}
