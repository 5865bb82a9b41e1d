/*
 * Supplier whose every get returns what DeviceRequestCallback.illegalState builds from the
 * captured string.
 */
package app.auth;

import java.util.function.Supplier;

public final class StringSupplier implements Supplier
{
    public final String value;
    
    public StringSupplier(final String value) {
        this.value = value;
    }
    
    @Override
    public final Object get() {
        return DeviceRequestCallback.illegalState(value);
    }
}
