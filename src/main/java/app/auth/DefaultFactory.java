package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultFactory implements ValueSupplierApi {

    public static DefaultFactory getInstance() {
        return (DefaultFactory) dispatchStatic(156387);
    }

    public static Object dispatchStatic(int opCode, Object... args) {
        switch (opCode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return SharedHolder6.INSTANCE;
            case 4:
                return new DefaultSessionSource();
        }

        return null;
    }

    public static DefaultSessionSource create() {
        return (DefaultSessionSource) dispatchStatic(199828);
    }

    private Object dispatchInstance(int opCode, Object... args) {
        switch (opCode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return create();
            case 764:
                return createNew();
        }

        return null;

    }

    @Override
    public Object get() {
        return dispatchInstance(168732);
    }

    public DefaultSessionSource createNew() {
        return (DefaultSessionSource) dispatchInstance(26065);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }
}
