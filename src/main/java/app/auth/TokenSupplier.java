/*
 * Supplies KeyInfoReader objects through ValueSupplierApi. The static dispatch returns either the
 * shared SingletonHolder13.INSTANCE or a new KeyInfoReader on each call, and getInstance and
 * getSession reach it with op codes. The instance methods get and getSessionInstance go through
 * handle, whose cases call getSession or getSessionInstance. Both dispatchers reduce the op code
 * by a value computed at runtime.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class TokenSupplier implements ValueSupplierApi {
    public static TokenSupplier getInstance() {
        return (TokenSupplier) dispatchStatic(260643);
    }

    public static KeyInfoReader getSession() {
        return (KeyInfoReader) dispatchStatic(199828);
    }

    public KeyInfoReader getSessionInstance() {
        return (KeyInfoReader) handle(194033);
    }

    @Override
    public Object get() {
        return handle(270092);
    }

    // Routes an operation code to the matching static member body.
    public static Object dispatchStatic(int op, Object... args) {
        int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
        // Selector 3 gives the shared instance, 4 a fresh KeyInfoReader, and any other selector
        // null.
        if (selector != 3) {
            if (selector != 4) {
                 return null;
            }
            return new KeyInfoReader();
        }
        return SingletonHolder13.INSTANCE;
    }

    // Routes an operation code to the matching instance member body.
    private Object handle(int op, Object... args) {
        int selector = op % (KeyProvider5.nextInt2() ^ 0x512bda34);
        if (selector != 1) {
            // Selector 1 calls getSession, 764 calls getSessionInstance, and any other selector
            // returns null.
            if (selector != 764) {
                 return null;
            }
            return getSessionInstance();
        }
        return getSession();
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
