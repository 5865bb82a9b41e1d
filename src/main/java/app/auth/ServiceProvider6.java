package app.auth;

import unnamed.ValueSupplierApi;

public final class ServiceProvider6 implements ValueSupplierApi {
    @Override
    public Object get() {
        return invoke(154252, new Object[0]);
    }

    public static ServiceProvider6 instance() {
        return (ServiceProvider6) invokeStatic(194035, new Object[0]);
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 1: {
                return primary();
            }
            case 764: {
                return this.secondary();
            }
        }
        return null;
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 3: {
                return SettingsHolder.instance;
            }
            case 4: {
                return new DefaultConfig();
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }

    public DefaultConfig secondary() {
        return (DefaultConfig) this.invoke(188241, new Object[0]);
    }

    public static DefaultConfig primary() {
        return (DefaultConfig) ServiceProvider6.invokeStatic(202724, new Object[0]);
    }
}
