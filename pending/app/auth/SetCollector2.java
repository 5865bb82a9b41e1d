/*
 * Adapts a Set to a Consumer: each accepted value is cast to TargetEntry and added to the shared
 * set, so any other type throws ClassCastException.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.TargetEntry;

public final class SetCollector2 implements Consumer {

    public final Set targets;

    public SetCollector2(Set targets) {
        this.targets = targets;
    }

    @Override
    public final void accept(Object value) {
        this.targets.add((TargetEntry) value);
    }
}
