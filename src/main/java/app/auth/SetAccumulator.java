/*
 * Consumer that casts each accepted object to SyncEvent and adds it to the set it holds. The set's
 * own rules decide duplicates.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.SyncEvent;

public final class SetAccumulator implements Consumer {
    public final Set target;

    public SetAccumulator(Set target) {
        this.target = target;
    }

    @Override
    public final void accept(Object entry) {
        target.add((SyncEvent) entry);
    }
}
