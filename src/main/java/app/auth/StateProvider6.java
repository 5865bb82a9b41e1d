package app.auth;

import unnamed.ValueSupplierApi;

public final class StateProvider6 implements ValueSupplierApi {
    @Override
    public Object get() {
        return invoke(58684, new Object[0]);
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 1: {
                return StateProvider6.state();
            }
            case 764: {
                return this.defaultState();
            }
        }
        return null;
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 3: {
                return SharedStateHolder.instance;
            }
            case 4: {
                return new StringFormatter();
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }

    public StringFormatter defaultState() {
        return (StringFormatter) this.invoke(130321, new Object[0]);
    }

    public static StateProvider6 instance() {
        return (StateProvider6) StateProvider6.invokeStatic(269331, new Object[0]);
    }

    public static StringFormatter state() {
        return (StringFormatter) StateProvider6.invokeStatic(156388, new Object[0]);
    }
}
