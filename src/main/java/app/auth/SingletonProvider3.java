/*
 * Value supplier with a static dispatcher that returns ConstantHolder6.INSTANCE or a new
 * ProxyStubB, and an instance dispatcher whose cases forward to getDefaultInstance and getCached.
 * getInstance, getDefaultInstance, getCached and get each route a code through one of these
 * dispatchers, and only the static side creates objects.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider3 implements ValueSupplierApi {
    // Selects the operation by the code modulo a runtime key.
    private Object handleCall(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 1:{
                // This case forwards to the static side, so the instance path can reach the same
                // objects that getDefaultInstance returns.
                return getDefaultInstance();
            }
            case 764: {
                return getCached();
            }
        }
        return null;
    }
    
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (Main.next() ^ 0x512bda34)) {
            case 3:{
                return ConstantHolder6.INSTANCE;
            }
            case 4:{
                // This case creates a new ProxyStubB on every call; the class itself stores no
                // instance.
                return new ProxyStubB();
            }
        }
        return null;
    }
    
    public static SingletonProvider3 getInstance() {
        // An unmatched code returns null, and a result of another type makes this cast throw
        // ClassCastException.
        return (SingletonProvider3) dispatchStatic(278019);
    }

    @Override
    public Object get() {
        return handleCall(107916);
    }
    
    public ProxyStubB getCached() {
        return (ProxyStubB) handleCall(72401);
    }

    public static ProxyStubB getDefaultInstance() {
        return (ProxyStubB) dispatchStatic(156388);
    }
}
