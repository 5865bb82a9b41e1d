/*
 * Supplier whose get returns whatever CommandBuilder.illegalState() produces.
 */
package app.auth;

import java.util.function.Supplier;

public final class ObjectSupplier4 implements Supplier {

    @Override
    public Object get() {
        return CommandBuilder.illegalState();
    }

}
