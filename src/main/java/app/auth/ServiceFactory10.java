/*
 * Supplier of DeregistrationRequester objects built from four ContextHolder providers. The static
 * of creates a factory and the static create builds a requester, both by passing their arguments
 * through dispatchStatic. get and build go through dispatchInstance, which reads each holder and
 * passes the values to create. Each dispatcher picks a branch from the code's remainder modulo a
 * value derived from EntropySource and returns null for unmatched remainders, so the casting
 * wrappers can return null.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

/**
 * Supplies DeregistrationRequester instances built from provided dependencies.
 */
public final class ServiceFactory10 implements ValueSupplierApi {
    private final ContextHolder<TextCodec> configProvider;
    private final ContextHolder<FacetValidator> cacheProvider;
    private final ContextHolder<ServerConfig> settingsProvider;
    private final ContextHolder<Dispatcher> loggerProvider;

    /**
     * Private so instances come only through of, by way of dispatchStatic.
     */
    private ServiceFactory10(ContextHolder<TextCodec> configProvider, ContextHolder<FacetValidator> cacheProvider, ContextHolder<ServerConfig> settingsProvider, ContextHolder<Dispatcher> loggerProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ServiceFactory10 of(ContextHolder<TextCodec> configProvider, ContextHolder<FacetValidator> cacheProvider, ContextHolder<ServerConfig> settingsProvider, ContextHolder<Dispatcher> loggerProvider) {
        return (ServiceFactory10)dispatchStatic(37651, configProvider, cacheProvider, settingsProvider, loggerProvider);
    }

    public static DeregistrationRequester create(TextCodec config, FacetValidator cache, ServerConfig settings, Dispatcher logger) {
        return (DeregistrationRequester)dispatchStatic(95572, config, cache, settings, logger);
    }

    /**
     * Arguments are positional: both branches cast args[0] to args[3] in the order config, cache,
     * settings, logger, and a different order fails with ClassCastException.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                ContextHolder<TextCodec> configProvider = (ContextHolder)args[0];
                ContextHolder<FacetValidator> cacheProvider = (ContextHolder)args[1];
                ContextHolder<ServerConfig> settingsProvider = (ContextHolder)args[2];
                ContextHolder<Dispatcher> loggerProvider = (ContextHolder)args[3];
                return new ServiceFactory10(configProvider, cacheProvider, settingsProvider, loggerProvider);
            case 4:
                TextCodec config = (TextCodec)args[0];
                FacetValidator cache = (FacetValidator)args[1];
                ServerConfig settings = (ServerConfig)args[2];
                Dispatcher logger = (Dispatcher)args[3];
                return new DeregistrationRequester(config, cache, settings, logger);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // The holders are read each time this branch runs, so every run builds a new
                // DeregistrationRequester from the holders' current values.
                return create(this.configProvider.get(), this.cacheProvider.get(), this.settingsProvider.get(), this.loggerProvider.get());
            case 764:
                // Calls build, which goes back into dispatchInstance with its own code.
                return this.build();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // The returned Object is whatever dispatchInstance yields for this code, possibly null.
        return this.dispatchInstance(255612);
    }

    public DeregistrationRequester build() {
        return (DeregistrationRequester)this.dispatchInstance(196929);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchInstance(code, args);
    }
}
