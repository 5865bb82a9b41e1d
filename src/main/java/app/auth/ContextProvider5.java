package app.auth;

import unnamed.ValueSupplierApi;

public final class ContextProvider5 implements ValueSupplierApi {
    @Override
    public Object get() {
        return invoke(133980, new Object[0]);
    }

    public static ContextProvider5 instance() {
        return (ContextProvider5) invokeStatic(254851, new Object[0]);
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 3: {
                return SingletonHolder18.instance;
            }
            case 4: {
                return new ThreadLauncher();
            }
        }
        return null;
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 1: {
                return ContextProvider5.getDefault();
            }
            case 764: {
                return this.getCurrent();
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }

    public static ThreadLauncher getDefault() {
        return (ThreadLauncher) ContextProvider5.invokeStatic(260644, new Object[0]);
    }

    public ThreadLauncher getCurrent() {
        return (ThreadLauncher) this.invoke(130321, new Object[0]);
    }
}
