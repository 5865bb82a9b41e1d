package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class RequestFactory3 implements ValueSupplierApi
{
    private final ContextHolder<DigestFactory> createRequestProvider;
    private final ContextHolder<ApiLevelChecker> dataProvider;
    
    private RequestFactory3(final ContextHolder<DigestFactory> delegate, final ContextHolder<ApiLevelChecker> data) {
        this.createRequestProvider = delegate;
        this.dataProvider = data;
    }
    
    public DeviceIds getRequest() {
        return (DeviceIds) this.dispatchInternal(136113);
    }
    
    public static DeviceIds createRequest(final DigestFactory delegate, final ApiLevelChecker data) {
        return (DeviceIds) create(43444, delegate, data);
    }
    
    @Override
    public Object get() {
        return this.dispatchInternal(261404);
    }
    
    public static RequestFactory3 dataProvider(final ContextHolder<DigestFactory> delegate, final ContextHolder<ApiLevelChecker> data) {
        return (RequestFactory3) create(191139, delegate, data);
    }
    public static Object create(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 3: {
                final ContextHolder createRequestProvider = (ContextHolder) args[0];
                final ContextHolder dataProvider = (ContextHolder) args[1];
                return new RequestFactory3(createRequestProvider, dataProvider);
            }
            case 4: {
                final DigestFactory digestFactory = (DigestFactory) args[0];
                final ApiLevelChecker apiLevelChecker = (ApiLevelChecker) args[1];
                return new DeviceIds(digestFactory, apiLevelChecker);
            }
            default: {
                return result;
            }
        }
    }
    
    private Object dispatchInternal(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 1: {
                return createRequest(this.createRequestProvider.get(), this.dataProvider.get());
            }
            case 764: {
                return this.getRequest();
            }
            default: {
                return result;
            }
        }
    }
    
    public Object dispatch(final int code, final Object... args) {
        return this.dispatchInternal(code, args);
    }
}
