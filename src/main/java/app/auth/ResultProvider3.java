package app.auth;

import unnamed.ProvisionChecks;
import unnamed.ValueSupplierApi;

public final class ResultProvider3 implements ValueSupplierApi {
    private Object invoke(int id, Object ... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 1: {
                return ResultProvider3.shared();
            }
            case 764: {
                return this.result();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.invoke(287468, new Object[0]);
    }

    public static Object invokeStatic(int id, Object ... args) {
        switch (id % (0x512BDA34 ^ ConstantProvider.nextInt2())) {
            case 3: {
                return HelperHolder2.INSTANCE;
            }
            case 4: {
                Dispatcher dispatcher = ServiceFactory13.createStore();
                ProvisionChecks.attach(dispatcher);
                return dispatcher;
            }
        }
        return null;
    }

    public static ResultProvider3 instance() {
        return (ResultProvider3)ResultProvider3.invokeStatic(26067, new Object[0]);
    }

    public Object dispatch(int id, Object ... args) {
        return this.invoke(id, args);
    }

    public Dispatcher result() {
        return (Dispatcher)this.invoke(280913, new Object[0]);
    }

    public static Dispatcher shared() {
        return (Dispatcher)ResultProvider3.invokeStatic(55028, new Object[0]);
    }
}
