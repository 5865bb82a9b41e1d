/*
 * Supplies AuthRequestHandler instances from nine ContextHolder providers, one for each handler
 * dependency. createProvided and createInstance both go through dispatchStatic. In one case it
 * wraps nine holders into a new factory; in the other it casts nine resolved objects in a fixed
 * order and constructs the handler. get and provide go through dispatchInstance, where one case
 * resolves every holder in field order and passes the values to createInstance. The holders are
 * read again on each such call, and the factory keeps no handler of its own.
 */
package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Factory class for the AuthRequestHandler.
 */
public final class ServiceFactory15
    implements ValueSupplierApi {

    /**
     * The declaration order here is the order in which dispatchInstance reads the holders. It
     * matches the argument positions that dispatchStatic casts.
     */
    private final ContextHolder<KeyedResponseMap> responseMapProvider;
    private final ContextHolder<AuthenticatorRegistry> registryProvider;
    private final ContextHolder<RegistrationRecordStore> recordStoreProvider;
    private final ContextHolder<CommandProcessor2> commandProcessor2Provider;
    private final ContextHolder<SignCommandHandler> signHandlerProvider;
    private final ContextHolder<CommandProcessor> commandProcessorProvider;
    private final ContextHolder<CredentialCommandProcessor> credentialProcessorProvider;
    private final ContextHolder<Context> contextProvider;
    private final ContextHolder<DeviceIds> deviceIdsProvider;

    /**
     * Stores the holders as given, without null checks. A null holder fails only when
     * dispatchInstance calls get on it.
     */
    private ServiceFactory15(
        ContextHolder<KeyedResponseMap> responseMapProvider,
        ContextHolder<AuthenticatorRegistry> registryProvider,
        ContextHolder<RegistrationRecordStore> recordStoreProvider,
        ContextHolder<CommandProcessor2> commandProcessor2Provider,
        ContextHolder<SignCommandHandler> signHandlerProvider,
        ContextHolder<CommandProcessor> commandProcessorProvider,
        ContextHolder<CredentialCommandProcessor> credentialProcessorProvider,
        ContextHolder<Context> contextProvider,
        ContextHolder<DeviceIds> deviceIdsProvider
    ) {
        this.responseMapProvider = responseMapProvider;
        this.registryProvider = registryProvider;
        this.recordStoreProvider = recordStoreProvider;
        this.commandProcessor2Provider = commandProcessor2Provider;
        this.signHandlerProvider = signHandlerProvider;
        this.commandProcessorProvider = commandProcessorProvider;
        this.credentialProcessorProvider = credentialProcessorProvider;
        this.contextProvider = contextProvider;
        this.deviceIdsProvider = deviceIdsProvider;
    }

    /**
     * Goes through the static switch rather than calling the private constructor directly. If the
     * code's remainder matches no case, the result is null.
     */
    public static ServiceFactory15 createProvided(
        ContextHolder<KeyedResponseMap> responseMapProvider,
        ContextHolder<AuthenticatorRegistry> registryProvider,
        ContextHolder<RegistrationRecordStore> recordStoreProvider,
        ContextHolder<CommandProcessor2> commandProcessor2Provider,
        ContextHolder<SignCommandHandler> signHandlerProvider,
        ContextHolder<CommandProcessor> commandProcessorProvider,
        ContextHolder<CredentialCommandProcessor> credentialProcessorProvider,
        ContextHolder<Context> contextProvider,
        ContextHolder<DeviceIds> deviceIdsProvider
    ) {
        return (ServiceFactory15) dispatchStatic(83987, responseMapProvider, registryProvider, recordStoreProvider,
            commandProcessor2Provider, signHandlerProvider, commandProcessorProvider, credentialProcessorProvider,
            contextProvider, deviceIdsProvider);
    }

    // Selects the operation from the code reduced modulo a runtime key.
    public static Object dispatchStatic(int functionId, Object... args) {
        int op = functionId % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (op != 3) {
            if (op != 4) {
                // Any remainder other than 3 or 4 returns null. The public wrappers then cast that
                // null and return it.
                return null;
            }
            // Remainder 4 expects exactly nine resolved dependencies in constructor order:
            // response map, registry, record store, command processor 2, sign handler, command
            // processor, credential processor, context and device ids. An object in the wrong
            // position throws ClassCastException. A null passes through to the handler
            // constructor.
            KeyedResponseMap responseMap = (KeyedResponseMap) args[0];
            AuthenticatorRegistry registry = (AuthenticatorRegistry) args[1];
            RegistrationRecordStore recordStore = (RegistrationRecordStore) args[2];
            CommandProcessor2 commandProcessor2 = (CommandProcessor2) args[3];
            SignCommandHandler signHandler = (SignCommandHandler) args[4];
            CommandProcessor commandProcessor = (CommandProcessor) args[5];
            CredentialCommandProcessor credentialProcessor = (CredentialCommandProcessor) args[6];
            Context context = (Context) args[7];
            DeviceIds deviceIds = (DeviceIds) args[8];
            return new AuthRequestHandler(responseMap, registry, recordStore, commandProcessor2, signHandler,
                commandProcessor, credentialProcessor, context, deviceIds);
        }
        // Remainder 3 builds a new factory from nine holders in the same order. The raw
        // ContextHolder casts do not check type arguments, so a holder of the wrong type fails
        // only later, when its value is cast during resolution.
        ContextHolder responseMapProvider = (ContextHolder) args[0];
        ContextHolder registryProvider = (ContextHolder) args[1];
        ContextHolder recordStoreProvider = (ContextHolder) args[2];
        ContextHolder commandProcessor2Provider = (ContextHolder) args[3];
        ContextHolder signHandlerProvider = (ContextHolder) args[4];
        ContextHolder commandProcessorProvider = (ContextHolder) args[5];
        ContextHolder credentialProcessorProvider = (ContextHolder) args[6];
        ContextHolder contextProvider = (ContextHolder) args[7];
        ContextHolder deviceIdsProvider = (ContextHolder) args[8];
        return new ServiceFactory15(responseMapProvider, registryProvider, recordStoreProvider,
            commandProcessor2Provider, signHandlerProvider, commandProcessorProvider, credentialProcessorProvider,
            contextProvider, deviceIdsProvider);
    }

    private Object dispatchInstance(int functionId, Object... args) {
        int op = functionId % (ConstantProvider.nextInt2() ^ 0x512bda34);
        // Remainder 1 resolves all nine holders and builds a handler through createInstance.
        // Remainder 764 calls provide, which dispatches again with its own code. Every other
        // remainder returns null.
        if (op != 1) {
            if (op != 764) {
                return null;
            }
            return provide();
        }
        // The holders are read in field order on every call, so a holder that gives a fresh value
        // each time yields a handler with fresh dependencies.
        return createInstance(
            responseMapProvider.get(),
            registryProvider.get(),
            recordStoreProvider.get(),
            commandProcessor2Provider.get(),
            signHandlerProvider.get(),
            commandProcessorProvider.get(),
            credentialProcessorProvider.get(),
            contextProvider.get(),
            deviceIdsProvider.get()
        );
    }

    /**
     * Provides an instance of the service by retrieving dependencies and invoking the creator.
     */
    @Override
    public Object get() {
        // Returns the value of the instance switch, which is null when the code's remainder
        // matches neither case.
        return dispatchInstance(93436);
    }

    /**
     * Creates the service instance.
     */
    public static AuthRequestHandler createInstance(
        KeyedResponseMap responseMap,
        AuthenticatorRegistry registry,
        RegistrationRecordStore recordStore,
        CommandProcessor2 commandProcessor2,
        SignCommandHandler signHandler,
        CommandProcessor commandProcessor,
        CredentialCommandProcessor credentialProcessor,
        Context context,
        DeviceIds deviceIds
    ) {
        // The nine values are passed in the order that remainder 4 of dispatchStatic casts them.
        return (AuthRequestHandler) dispatchStatic(225892, responseMap, registry, recordStore, commandProcessor2,
            signHandler, commandProcessor, credentialProcessor, context, deviceIds);
    }

    public Object dispatch(int functionId, Object... args) {
        return dispatchInstance(functionId, args);
    }

    /**
     * Casts the result of the instance switch. That result is null when the code's remainder
     * matches no case.
     */
    public AuthRequestHandler provide() {
        return (AuthRequestHandler) dispatchInstance(156385);
    }
}
