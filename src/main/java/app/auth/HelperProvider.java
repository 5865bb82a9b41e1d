package app.auth;

import unnamed.ValueSupplierApi;

public final class HelperProvider implements ValueSupplierApi {

    private Object dispatchInstance(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 1: return getHelper();
            case 764: return createHelper();
        }
    }

    public static HelperProvider getDefault() {
        return ((HelperProvider) $dispatch(150595));
    }
    public static DefaultResultSource getHelper() {
        return ((DefaultResultSource) $dispatch(173764));
    }
    public DefaultResultSource createHelper() {
        return ((DefaultResultSource) dispatchInstance(127425));
    }

    public static Object $dispatch(int dispatchId, Object ...args){
        switch (dispatchId % (EntropySource.nextInt2() ^ 0x512BDA34)){
            default: return null;
            case 3: return Defaults8.INSTANCE;
            case 4: return new DefaultResultSource();
        }
    }

    @Override public Object get(){return dispatchInstance(9452);}
    public Object invoke(int dispatchId, Object ...args){return dispatchInstance(dispatchId, args);}
}
