package app.auth;

import java.util.function.Supplier;

/**
 *	Supplies a new StateHolder on each call.
 */
public final class ObjectSupplier7 implements Supplier<StateHolder> {
    @Override
    public final StateHolder get() {

        return new StateHolder();
    }
}
