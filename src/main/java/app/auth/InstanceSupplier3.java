package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceSupplier3 implements ValueSupplierApi {

    public static InstanceSupplier3 getInstance() {
        Object dispatched = dispatchStatic(49235);
        return (InstanceSupplier3) dispatched;
    }

    @Override
    public Object get() {
        Object dispatched = dispatch(177420);
        return dispatched;
    }

    public DefaultCallback createConfig() {
        return (DefaultCallback) this.dispatch(57921);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 3: {
                return SettingsHolder2.settings;
            }
            case 4: {
                return new DefaultCallback();
            }
        }
        return null;
    }

    private Object dispatch(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 764: {
                return InstanceSupplier3.this.createConfig();
            }
            case 1: {
                return InstanceSupplier3.defaultConfig();
            }
        }
        return null;
    }

    public static DefaultCallback defaultConfig() {
        Object dispatched = dispatchStatic(246164);
        return (DefaultCallback) dispatched;
    }

}
