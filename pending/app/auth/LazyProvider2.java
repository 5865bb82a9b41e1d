/*
 * Supplies StateProvider5 values through ValueProvider by sending every public method through
 * integer-coded dispatch switches. The case is chosen by the code's remainder modulo a divisor
 * derived from DispatchKey.value(), and any code that matches no case returns null.
 */
package app.auth;

import unnamed.ValueProvider;

public final class LazyProvider2 implements ValueProvider {

    @Override
    public Object get() {
        return (Object) dispatch(49996);
    }

    public StateProvider5 createValue() {
        return (StateProvider5) dispatch(37649);
    }
    
    /**
     * The static cases either build a fresh StateProvider5 or return the shared
     * InstanceHolder3.INSTANCE. instance() and defaultValue() cast whichever one comes back.
     */
    public static Object dispatchStatic(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 4: {
                return new StateProvider5();
            }
            case 3: {
                return InstanceHolder3.INSTANCE;
            }
        }
        return null;
    }
    
    private Object dispatch(int a, Object... b) {
        switch (a % (DispatchKey.value() ^ 0x512bda34)) {
            case 764: {
                return createValue();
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

    public static LazyProvider2 instance() {
        return (LazyProvider2) dispatchStatic(147699);
    }

    public static StateProvider5 defaultValue() {
        return (StateProvider5) dispatchStatic(60820);
    }
}
