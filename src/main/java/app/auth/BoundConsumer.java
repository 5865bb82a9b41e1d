/*
 * Consumer that captures eight values at construction. accept forwards them all, together with the
 * received object, to ConfigSyncCallback.onHttpFailureLambda. It carries no state beyond those
 * final fields.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.RegistrationInput;
import unnamed.SyncEvent;
import unnamed.RegistrationOptions;

public final class BoundConsumer implements Consumer {
    public final ConfigSyncCallback parent;
    public final Set keys;
    public final Consumer consumer;
    public final Runnable callback;
    public final RegistrationInput provider;
    public final Function mapper;
    public final RegistrationOptions listener;
    public final EntrySource executor;

    public BoundConsumer(ConfigSyncCallback parent, Set keys, Consumer consumer, Runnable callback, RegistrationInput provider, Function mapper, RegistrationOptions listener, EntrySource executor) {
        this.parent = parent;
        this.keys = keys;
        this.consumer = consumer;
        this.callback = callback;
        this.provider = provider;
        this.mapper = mapper;
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming object is cast to SyncFailure, so any other type throws ClassCastException
        // before the callback runs.
        ConfigSyncCallback.onHttpFailureLambda(this.parent, this.keys, this.consumer, this.callback, this.provider, this.mapper, this.listener, this.executor, (unnamed.SyncFailure) obj);
    }
}
