/*
 * Supplies RequestFactory2 values through two token switches. The static one returns either
 * ServiceHolder.instance or a new RequestFactory2; the instance one forwards to defaultValue or
 * fetch. Both get and fetch route through the instance switch.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultInstanceProvider2 implements ValueSupplierApi {
    public static DefaultInstanceProvider2 instance() {
        return (DefaultInstanceProvider2) dispatchStatic(246163);
    }

    public static Object dispatchStatic(int token, Object... args) {
        // A token that matches neither case gives null, and the casting callers pass that null on.
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return ServiceHolder.instance;
            case 4:
                return new RequestFactory2();
        }
        return null;
    }

    public static RequestFactory2 defaultValue() {
        return (RequestFactory2) dispatchStatic(17380);
    }

    private Object dispatch(int token, Object... outer) {
        switch (token % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return defaultValue();
            // fetch re-enters this switch, so its own token must not land on 764, or fetch would
            // call itself until the stack overflows.
            case 764:
                return fetch();
        }
        return null;
    }

    @Override
    public final Object get() {
        return dispatch(160044);
    }

    public final Object invoke(int token, Object... outer) {
        return dispatch(token, outer);
    }

    public final RequestFactory2 fetch() {
        return (RequestFactory2) dispatch(34753);
    }
}
