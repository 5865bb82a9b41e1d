/*
 * Consumer that casts each accepted value to Integer and passes it, with the stored ValueTarget,
 * to KeyDescription.deliver.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ValueTarget;

public final class IntegerConsumer implements Consumer {
    public final ValueTarget target;

    @Override
    public final void accept(Object object) {
        KeyDescription.deliver(this.target, (Integer)object);
    }

    public IntegerConsumer(ValueTarget valueTarget) {
        this.target = valueTarget;
    }
}
