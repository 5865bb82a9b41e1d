package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueHolder3 implements ValueSupplierApi {
    // Routes an instance call by key to the member it stands for.
    private Object dispatch(int key, Object... args) {
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 1: {
                return instance();
            }
            case 764: {
                return buildValue();
            }
        }
        return null;
    }

    public static ModuleInitializer instance() {
        return (ModuleInitializer) dispatchStatic(153492);
    }

    // Routes a static call by key to the shared holder or a fresh value.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (DispatchSeed.value() ^ 0x512bda34)) {
            case 3: {
                return DefaultHolder.INSTANCE;
            }
            case 4: {
                return new ModuleInitializer();
            }
        }
        return null;
    }

    public static ValueHolder3 getInstance() {
        return (ValueHolder3) dispatchStatic(179555);
    }

    @Override
    public Object get() {
        return dispatch(162940);
    }

    public ModuleInitializer buildValue() {
        return (ModuleInitializer) dispatch(278017);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
