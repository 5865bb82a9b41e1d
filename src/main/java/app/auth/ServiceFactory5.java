package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class ServiceFactory5 implements ValueSupplierApi {

    private final ContextHolder<Context> context;
    private final ContextHolder<Argon2Hasher> config;
    private final ContextHolder<Base64Codec> storage;
    private final ContextHolder<TextCodec> clock;
    private final ContextHolder<ServerConfig> logger;

    private ServiceFactory5(ContextHolder<Context> context, ContextHolder<Argon2Hasher> config, ContextHolder<Base64Codec> storage, ContextHolder<TextCodec> clock, ContextHolder<ServerConfig> logger) {
        this.context = context;
        this.config = config;
        this.storage = storage;
        this.clock = clock;
        this.logger = logger;
    }

    public static ServiceFactory5 fromProviders(ContextHolder<Context> context, ContextHolder<Argon2Hasher> config, ContextHolder<Base64Codec> storage, ContextHolder<TextCodec> clock, ContextHolder<ServerConfig> logger) {
        Object dispatched = dispatchStatic(78195, context, config, storage, clock, logger);
        return (ServiceFactory5) dispatched;
    }

    @Override
    public Object get() {
        Object dispatched = this.dispatch(252716);
        return dispatched;
    }

    public static CloudProjectRequester create(Context context, Argon2Hasher config, Base64Codec storage, TextCodec clock, ServerConfig logger) {
        Object dispatched = dispatchStatic(20276, context, config, storage, clock, logger);
        return (CloudProjectRequester) dispatched;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 3: {
                ContextHolder context = (ContextHolder) args[0];
                ContextHolder config = (ContextHolder) args[1];
                ContextHolder storage = (ContextHolder) args[2];
                ContextHolder clock = (ContextHolder) args[3];
                ContextHolder logger = (ContextHolder) args[4];
                return new ServiceFactory5(context, config, storage, clock, logger);
            }
            case 4: {
                Context context = (Context) args[0];
                Argon2Hasher config = (Argon2Hasher) args[1];
                Base64Codec storage = (Base64Codec) args[2];
                TextCodec clock = (TextCodec) args[3];
                ServerConfig logger = (ServerConfig) args[4];
                return new CloudProjectRequester(context, config, storage, clock, logger);
            }
        }
        return null;
    }

    private Object dispatch(int i, Object... args) {
        int o = i % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (o) {
            case 764: {
                return ServiceFactory5.this.createInstance();
            }
            case 1: {
                return ServiceFactory5.create(context.get(), config.get(), storage.get(), clock.get(), logger.get());
            }
        }
        return null;
    }

    public CloudProjectRequester createInstance() {
        return (CloudProjectRequester) this.dispatch(266433);
    }

}
