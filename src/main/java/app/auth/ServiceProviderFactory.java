/*
 * Holds eight ContextHolder dependencies and turns them into an AuthenticatorCommands component on
 * request. Instances come only from the static of, which routes through dispatchStatic to the
 * private constructor. On a request, each holder's get() is called, and the eight resolved objects
 * go to the static provide, which again goes through dispatchStatic to
 * SessionFactory2.createWithSource and NullChecks.checkNotNull. Both dispatch and dispatchStatic
 * choose their case from an index taken modulo a run-time value, and return null when no case
 * matches. The argument order, app database first through ASM handler last, is fixed everywhere
 * and must match the args indexes read in dispatchStatic.
 */
package app.auth;

import unnamed.NullChecks;
import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceProviderFactory implements ValueSupplierApi
{
    /**
     * The holders are read only when a component is requested, never in the constructor, so every
     * request calls get() on all eight again.
     */
    private final ContextHolder<RegistrationRecordStore> appProvider;
    private final ContextHolder<Base64Codec> cacheProvider;
    private final ContextHolder<CommandBuilder3> sessionProvider;
    private final ContextHolder<CommandResponseConverter2> clientProvider;
    private final ContextHolder<FlagDecoder> settingsProvider;
    private final ContextHolder<Transformer> storeProvider;
    private final ContextHolder<AuthenticatorRegistry> repoProvider;
    private final ContextHolder<StringFormatter> handlerProvider;

    /**
     * Private, so instances only come from of by way of dispatchStatic.
     */
    private ServiceProviderFactory(
            ContextHolder<RegistrationRecordStore> appProvider,
            ContextHolder<Base64Codec> cacheProvider,
            ContextHolder<CommandBuilder3> sessionProvider,
            ContextHolder<CommandResponseConverter2> clientProvider,
            ContextHolder<FlagDecoder> settingsProvider,
            ContextHolder<Transformer> storeProvider,
            ContextHolder<AuthenticatorRegistry> repoProvider,
            ContextHolder<StringFormatter> handlerProvider)
    {
        this.appProvider = appProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.repoProvider = repoProvider;
        this.handlerProvider = handlerProvider;
    }

    public static ServiceProviderFactory of(
            final ContextHolder<RegistrationRecordStore> appProvider,
            final ContextHolder<Base64Codec> cacheProvider,
            final ContextHolder<CommandBuilder3> sessionProvider,
            final ContextHolder<CommandResponseConverter2> clientProvider,
            final ContextHolder<FlagDecoder> settingsProvider,
            final ContextHolder<Transformer> storeProvider,
            final ContextHolder<AuthenticatorRegistry> repoProvider,
            final ContextHolder<StringFormatter> handlerProvider)
    {
        // The order must match args[0] to args[7] as dispatchStatic reads them; the generic casts
        // there are unchecked, so a swapped pair would not fail until the wrong object was used.
        return (ServiceProviderFactory) dispatchStatic(2899,
                appProvider, cacheProvider, sessionProvider, clientProvider, settingsProvider, storeProvider, repoProvider, handlerProvider);
    }

    public static AuthenticatorCommands provide(
            final RegistrationRecordStore appDatabase,
            final Base64Codec cacheService,
            final CommandBuilder3 session,
            final CommandResponseConverter2 clientService,
            final FlagDecoder localSettings,
            final Transformer authenticatorStore,
            final AuthenticatorRegistry authenticatorRepo,
            final StringFormatter asmHandler) {
        // Same fixed order, but here dispatchStatic casts to concrete types, so a misplaced
        // non-null argument throws ClassCastException.
        return (AuthenticatorCommands) dispatchStatic(5796,
                appDatabase, cacheService, session, clientService, localSettings, authenticatorStore, authenticatorRepo, asmHandler);
    }

    @Override
    public Object get() {
        // Yields whatever dispatch returns for this index, which may be a built component, the
        // result of provideResult or null.
        return dispatch(47100);
    }

    public AuthenticatorCommands provideResult() {
        return (AuthenticatorCommands) dispatch(269329);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int index, Object... args) {
        final int i = EntropySource.nextInt2() ^ 0x512bda34;
        // The case is picked by index modulo a run-time value from EntropySource.nextInt2(); an
        // unmatched remainder yields null.
        switch (index % i) {
            case 1:
                {
                    // All eight holders are read in field order before provide runs, so a holder
                    // that throws stops the request before anything is created.
                    final RegistrationRecordStore appDb = this.appProvider.get();
                    final Base64Codec cacheSvc = this.cacheProvider.get();
                    final CommandBuilder3 session = this.sessionProvider.get();
                    final CommandResponseConverter2 clientSvc = this.clientProvider.get();
                    final FlagDecoder settings = this.settingsProvider.get();
                    final Transformer appStore = this.storeProvider.get();
                    final AuthenticatorRegistry repo = this.repoProvider.get();
                    final StringFormatter asmHandler = this.handlerProvider.get();

                    return provide(appDb, cacheSvc, session, clientSvc, settings, appStore, repo, asmHandler);
                }
            case 764:
                return provideResult();

            default:
                return null;
        }
    }

    public static Object dispatchStatic(int index, Object... args) {
        final int i = EntropySource.nextInt2() ^ 0x512bda34;
        // Case 3 wraps eight holders in a new factory and case 4 builds a component from eight
        // resolved objects; every other remainder returns null.
        switch (index % i) {
            case 3:
                {
                    ContextHolder<RegistrationRecordStore> appProvider = (ContextHolder<RegistrationRecordStore>) args[0];
                    ContextHolder<Base64Codec> cacheProvider = (ContextHolder<Base64Codec>) args[1];
                    ContextHolder<CommandBuilder3> sessionProvider = (ContextHolder<CommandBuilder3>) args[2];
                    ContextHolder<CommandResponseConverter2> clientProvider = (ContextHolder<CommandResponseConverter2>) args[3];
                    ContextHolder<FlagDecoder> settingsProvider = (ContextHolder<FlagDecoder>) args[4];
                    ContextHolder<Transformer> storeProvider = (ContextHolder<Transformer>) args[5];
                    ContextHolder<AuthenticatorRegistry> repoProvider = (ContextHolder<AuthenticatorRegistry>) args[6];
                    ContextHolder<StringFormatter> handlerProvider = (ContextHolder<StringFormatter>) args[7];

                    return new ServiceProviderFactory(
                            appProvider, cacheProvider, sessionProvider, clientProvider, settingsProvider,
                            storeProvider, repoProvider, handlerProvider);
                }
            case 4:
                {
                    RegistrationRecordStore db = (RegistrationRecordStore) args[0];
                    Base64Codec cacheSvc = (Base64Codec) args[1];
                    CommandBuilder3 session = (CommandBuilder3) args[2];
                    CommandResponseConverter2 clientSvc = (CommandResponseConverter2) args[3];
                    FlagDecoder localSettings = (FlagDecoder) args[4];
                    Transformer runtimeInstructor = (Transformer) args[5];
                    AuthenticatorRegistry repo = (AuthenticatorRegistry) args[6];
                    StringFormatter asmHandler = (StringFormatter) args[7];

                    // The eight objects reach SessionFactory2.createWithSource in the same order
                    // they arrived in args.
                    AuthenticatorCommands component = SessionFactory2.createWithSource(
                            db, cacheSvc, session, clientSvc, localSettings, runtimeInstructor,
                            repo, asmHandler);

                    // The component passes through NullChecks.checkNotNull before being handed
                    // back.
                    NullChecks.checkNotNull(component);
                    return component;
                }

            default: return null;
        }
    }
}
