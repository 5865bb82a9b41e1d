/*
 * Supplies a new ReflectiveRunner2 on every call to get, newState or getState. getInstance returns
 * the shared instance held in DefaultHolder4.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class StateProvider3 implements ValueSupplierApi {

    public static StateProvider3 getInstance() {
        return DefaultHolder4.DEFAULT;
    }

    @Override
    public Object get() {
        return newState();
    }

    public static ReflectiveRunner2 getState() {
        return new ReflectiveRunner2();
    }

    public ReflectiveRunner2 newState() {
        return getState();
    }
}
