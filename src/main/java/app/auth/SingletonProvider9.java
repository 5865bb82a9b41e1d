/*
 * Supplies AdIdRetriever values through ValueSupplierApi, sending every method through
 * integer-coded dispatch switches. The static cases return the shared
 * AuthenticatorHolder2.defaultModel or build a new AdIdRetriever, and the instance cases call
 * create or defaultValue. A code that matches no case yields null, which the casts pass through.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider9 implements ValueSupplierApi {

    @Override
    public Object get() {
        return dispatch(81852);
    }

    public AdIdRetriever create() {
        return (AdIdRetriever) dispatch(165073);
    }
    
    public static Object dispatchStatic(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 3: {
                return AuthenticatorHolder2.defaultModel;
            }
            case 4: {
                return new AdIdRetriever();
            }
        }
        return null;
    }
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 764: {
                return create();
            }
            case 1: {
                return defaultValue();
            }
        }
        return null;
    }

    public Object invoke(int a, Object... b) {
        return dispatch(a, b);
    }

    public static SingletonProvider9 instance() {
        return (SingletonProvider9) dispatchStatic(40547);
    }

    public static AdIdRetriever defaultValue() {
        return (AdIdRetriever) dispatchStatic(8692);
    }
}
