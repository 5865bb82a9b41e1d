/*
 * Supplies EmptyState values through two keyed switches. Instance calls go through dispatchImpl,
 * which on a match calls getKeyHolder or createKeyHolder, and static calls go through
 * dispatchStatic, which yields either ConstantsHolder16.INSTANCE or a new EmptyState. Keys that
 * reduce to no case return null, so every public method's result depends on the runtime modulus.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class KeyHolderProvider implements ValueSupplierApi {
    // The key, reduced by the runtime modulus, selects the member to run
    private Object dispatchImpl(int i, Object... args) {
        int key = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 764) {
            if (key != 1) {
                return null;
            }
            // getKeyHolder reenters dispatchStatic, so this path crosses from the instance switch
            // to the static one.
            return getKeyHolder();
        }
        return createKeyHolder();
    }

    public static KeyHolderProvider getInstance() {
        return (KeyHolderProvider) dispatchStatic(150595);
    }

    @Override
    public Object get() {
        return dispatchImpl(15244);
    }

    public static Object dispatchStatic(int i, Object... args) {
        int key = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (key != 3) {
            if (key != 4) {
                return null;
            }
            // Each hit on this case builds a new object, unlike the shared INSTANCE case above.
            return new EmptyState();
        }
        return ConstantsHolder16.INSTANCE;
    }

    public static EmptyState getKeyHolder() {
        return (EmptyState) dispatchStatic(196932);
    }

    public EmptyState createKeyHolder() {
        return (EmptyState) dispatchImpl(243265);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
