/*
 * ValueSupplierApi whose get returns a new CommandResponseConverter on every call, through
 * getConverter and newConverter; getInstance returns the shared instance held by SingletonHolder5.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class StateSupplier2 implements ValueSupplierApi {
    @Override
    public Object get() {
        return this.getConverter();
    }

    public CommandResponseConverter getConverter() {
        return newConverter();
    }

    public static CommandResponseConverter newConverter() {
        return new CommandResponseConverter();
    }

    public static StateSupplier2 getInstance() {
        return SingletonHolder5.INSTANCE;
    }
}
