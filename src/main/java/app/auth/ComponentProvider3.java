/*
 * Supplies AuthenticatorCommands instances built from seven lazily resolved dependencies. Callers
 * build the supplier through create, which routes the seven holders to the private constructor.
 * Each later get or newComponent call resolves every holder again and passes the values to the
 * static assemble, which delegates to SessionFactory2.createFromBundle and rejects a null result.
 * Every entry point travels through selector-based dispatch or invoke, where a selector with no
 * matching case yields null rather than an error.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

public final class ComponentProvider3 implements ValueSupplierApi {
    /**
     * Holds a RegistrationRecordStore holder whose value assemble receives as its config argument;
     * each holder is resolved again on every build, not once at construction.
     */
    private final ContextHolder<RegistrationRecordStore> configProvider;
    private final ContextHolder<CommandBuilder> credentialsProvider;
    private final ContextHolder<AsmResponseConverter> clientProvider;
    private final ContextHolder<FlagDecoder> storeProvider;
    private final ContextHolder<Transformer> cacheProvider;
    private final ContextHolder<AuthenticatorRegistry> clockProvider;
    private final ContextHolder<StringFormatter> loggerProvider;
    
    private ComponentProvider3(
            ContextHolder<RegistrationRecordStore> configProvider,
            ContextHolder<CommandBuilder> credentialsProvider,
            ContextHolder<AsmResponseConverter> clientProvider,
            ContextHolder<FlagDecoder> storeProvider,
            ContextHolder<Transformer> cacheProvider,
            ContextHolder<AuthenticatorRegistry> clockProvider,
            ContextHolder<StringFormatter> loggerProvider) {
        this.configProvider = configProvider;
        this.credentialsProvider = credentialsProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
    }
    
    public static ComponentProvider3 create(
        ContextHolder<RegistrationRecordStore> configProvider,
        ContextHolder<CommandBuilder> credentialsProvider,
        ContextHolder<AsmResponseConverter> clientProvider,
        ContextHolder<FlagDecoder> storeProvider,
        ContextHolder<Transformer> cacheProvider,
        ContextHolder<AuthenticatorRegistry> clockProvider,
        ContextHolder<StringFormatter> loggerProvider
    ) {
        // The arguments go into an Object array in parameter order, and dispatch casts them back
        // by position, so reordering either side breaks construction.
        return (ComponentProvider3) dispatch(176659,
            configProvider,
            credentialsProvider,
            clientProvider,
            storeProvider,
            cacheProvider,
            clockProvider,
            loggerProvider);
    }
    
    public static AuthenticatorCommands assemble(
        RegistrationRecordStore config,
        CommandBuilder credentials,
        AsmResponseConverter client,
        FlagDecoder store,
        Transformer cache,
        AuthenticatorRegistry clock,
        StringFormatter logger
    ) {
        return (AuthenticatorCommands) dispatch(112948,
                config,
                credentials,
                client,
                store,
                cache,
                clock,
                logger);
    }
    
    @Override
    public Object get() {
        return invoke(58684);
    }
    
    public AuthenticatorCommands newComponent() {
        return (AuthenticatorCommands) invoke(98465);
    }

    public static Object dispatch(int sel, Object... args) {
        // The generic casts are unchecked, so a holder of the wrong element type fails only later,
        // when its value is used.
        switch(sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
            case 3:
                return new ComponentProvider3(
                (ContextHolder<RegistrationRecordStore>)args[0], (ContextHolder<CommandBuilder>)args[1], (ContextHolder<AsmResponseConverter>)args[2], (ContextHolder<FlagDecoder>)args[3], (ContextHolder<Transformer>)args[4], (ContextHolder<AuthenticatorRegistry>)args[5], (ContextHolder<StringFormatter>)args[6]);
            case 4: {
                AuthenticatorCommands result = SessionFactory2.createFromBundle(
                (RegistrationRecordStore)args[0], (CommandBuilder)args[1], (AsmResponseConverter)args[2], (FlagDecoder)args[3], (Transformer)args[4], (AuthenticatorRegistry)args[5], (StringFormatter)args[6]);
                // A null result from the factory fails here instead of reaching callers of
                // assemble.
                NullChecks.checkNotNull(result);
                return result;
            }
        }
        return null;
    }

    public Object invoke(int sel, Object... args) {
        switch(sel % (ObfuscationRuntime.factor() ^ 0x512bda34)) {
            // Java evaluates arguments left to right, so the holders are resolved in field
            // declaration order before assemble runs.
            case 1:
                return assemble(
                    this.configProvider.get(),
                    this.credentialsProvider.get(),
                    this.clientProvider.get(),
                    this.storeProvider.get(),
                    this.cacheProvider.get(),
                    this.clockProvider.get(),
                    this.loggerProvider.get()
            );
            // Routes through newComponent, which itself goes back through invoke with its own
            // selector.
            case 764:
                return this.newComponent();
        }
        return null;
    }
}
