/*
 * A Supplier whose get returns whatever AbstractUafCommandProcessor.newIllegalStateException
 * produces, without throwing it.
 */
package app.auth;

import java.util.function.Supplier;

public final class DefaultSupplier6
        implements Supplier<Object> {
    @Override
    public final Object get() {
        return AbstractUafCommandProcessor.newIllegalStateException();
    }

    public DefaultSupplier6() {}
}
