/*
 * Each get() call builds a new Handler2 through createDefault, so callers never share a handler;
 * the supplier itself is the single instance held by AuthSupplierHolder.
 */
package app.auth;

import unnamed.ValueSupplierApi;

/**
 * A {@link ValueSupplierApi} of {@link Handler2}
 */
public final class AuthSupplier implements ValueSupplierApi {

    public static Handler2 createDefault() {
        return new Handler2();
    }

    public static AuthSupplier getInstance() {
        return AuthSupplierHolder.INSTANCE;
    }

    @Override
    public Handler2 get() {
        return createDefault();
    }
}
