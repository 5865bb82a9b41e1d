/*
 * Supplies StateProvider8 objects through integer-coded dispatch. Each public entry passes a fixed
 * code, and the remainder of that code by a divisor built from DispatchKey.seed() chooses the
 * branch. The instance methods go through the private dispatch, and getDefaultInstance and
 * getInstance go through the static createInstance. Any remainder with no matching case yields
 * null, which every cast here lets through.
 */
package app.auth;

import app.auth.Provider2;

public final class ComponentSupplier2 implements Provider2 {

    /**
     * Get the singleton instance
     *
     * @return singleton instance
     */
    public static ComponentSupplier2 getInstance() {
        return (ComponentSupplier2) createInstance(23171);
    }

    public static StateProvider8 getDefaultInstance() {
        return (StateProvider8) createInstance(5796);
    }

    @Override
    public Object get() {
        return dispatch(162940);
    }

    public Object invoke(int invokeId, Object... args) {
        return dispatch(invokeId, args);
    }

    public StateProvider8 fetchInstance() {
        return (StateProvider8) dispatch(110049);
    }

    public static Object createInstance(int invokeId, Object... args) {
        // Remainder 3 returns the shared holder instance. Remainder 4 builds a fresh
        // StateProvider8 each time it is reached.
        switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
            case 3:
                    return ComponentSupplierHolder.INSTANCE;
            case 4:
                    return new StateProvider8();
        }
        return null;
    }

    private Object dispatch(int invokeId, Object... args) {
        switch (invokeId % (DispatchKey.seed() ^ 0x512bda34)) {
            case 1:
                    return ComponentSupplier2.getDefaultInstance();
            // Remainder 764 calls fetchInstance, which itself dispatches again with its own fixed
            // code.
            case 764:
                    return fetchInstance();
        }
        return null;
    }
}
