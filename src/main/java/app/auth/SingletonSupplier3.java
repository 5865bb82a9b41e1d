/*
 * Supplies SessionState objects and a shared instance through id dispatch.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonSupplier3 implements ValueSupplierApi {
    // Routes a call id to the static member it stands for.
    public static Object dispatchStatic(final int id, final Object... args) {
        // Static branches return either the shared InstanceHolder7 instance or a fresh
        // SessionState.
        int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
        if (index != 3) {
            if (index != 4) {
                return null;
            }
            return new SessionState();
        }
        return InstanceHolder7.instance;
    }

    public static SessionState create() {
        // Each successful call returns a new SessionState.
        return (SessionState) dispatchStatic(95572);
    }

    // Routes a call id to the member it stands for.
    private Object handle(final int id, final Object... args) {
        // Instance branches forward to create or createHolder.
        int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
        if (index != 1) {
            if (index != 764) {
                return null;
            }
            return createHolder();
        }
        return create();
    }

    public SingletonSupplier3() {

    }

    public static SingletonSupplier3 getInstance() {
        // The cast requires this id to reach the InstanceHolder7 branch.
        return (SingletonSupplier3) dispatchStatic(46339);
    }

    @Override
    public Object get() {
        return handle(154252);
    }

    public SessionState createHolder() {
        return (SessionState) handle(156385);
    }

    public Object dispatch(final int id, final Object... args) {
        return handle(id, args);
    }
}
