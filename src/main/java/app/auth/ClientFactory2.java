package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ClientFactory2 implements ValueSupplierApi
{
    private final ContextHolder<ServerConfig> serverConfigProvider;
    private final ContextHolder<TextCodec> configProvider;
    private final ContextHolder<TaskExecutor> clientProvider;
    private final ContextHolder<Registrar> cookieProvider;
    
    private ClientFactory2(final ContextHolder<ServerConfig> delegate, final ContextHolder<TextCodec> config, final ContextHolder<TaskExecutor> client, final ContextHolder<Registrar> cookieProvider) {
        this.serverConfigProvider = delegate;
        this.configProvider = config;
        this.clientProvider = client;
        this.cookieProvider = cookieProvider;
    }
    
    public CookieRetriever getClient() {
        return (CookieRetriever) this.dispatchInternal(286705);
    }
    
    public static CookieRetriever newClient(final ServerConfig delegate, final TextCodec config, final TaskExecutor client, final Registrar cookies) {
        return (CookieRetriever) create(86884, delegate, config, client, cookies);
    }
    
    @Override
    public Object get() {
        return this.dispatchInternal(99228);
    }
    
    public static ClientFactory2 of(final ContextHolder<ServerConfig> delegate, final ContextHolder<TextCodec> config, final ContextHolder<TaskExecutor> client, final ContextHolder<Registrar> cookies) {
        return (ClientFactory2) create(249059, delegate, config, client, cookies);
    }
    public static Object create(final int code, final Object... args) {
        final Object result = null;
        switch (code % (ConstantProvider.nextInt2() ^ 0x512BDA34)) {
            case 3: {
                final ContextHolder serverConfigProvider = (ContextHolder) args[0];
                final ContextHolder configProvider = (ContextHolder) args[1];
                final ContextHolder clientProvider = (ContextHolder) args[2];
                final ContextHolder cookieProvider = (ContextHolder) args[3];
                return new ClientFactory2(serverConfigProvider, configProvider, clientProvider, cookieProvider);
            }
            case 4: {
                final ServerConfig serverConfig = (ServerConfig) args[0];
                final TextCodec textCodec = (TextCodec) args[1];
                final TaskExecutor taskExecutor = (TaskExecutor) args[2];
                final Registrar registrar = (Registrar) args[3];
                return new CookieRetriever(serverConfig, textCodec, taskExecutor, registrar);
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
                return newClient(this.serverConfigProvider.get(), this.configProvider.get(), this.clientProvider.get(), this.cookieProvider.get());
            }
            case 764: {
                return this.getClient();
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
