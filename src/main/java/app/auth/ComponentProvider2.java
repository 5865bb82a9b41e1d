/*
 * Assembles a DeviceBackendChecker from nine collaborators, either directly from values or from
 * nine ContextHolder suppliers kept by a provider instance. The static of and create pack their
 * arguments into a nine-element array for construct, which picks a case from the selector reduced
 * modulo a divisor from ConstantProvider.nextInt2() and unpacks the array by position. An
 * instance's invokeInternal reads every holder with get() at call time and passes the values to
 * create, so each build sees whatever the holders supply then. Selectors with no matching case
 * return null.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

public final class ComponentProvider2 implements ValueSupplierApi {
    /**
     * The nine holders are stored in parameter order and read only when a checker is built; each
     * field's type, such as TaskExecutor in storeSupplier, says what it supplies.
     */
    private final ContextHolder<ServerConfig> configSupplier;
    private final ContextHolder<TaskExecutor> storeSupplier;
    private final ContextHolder<Dispatcher> cacheSupplier;
    private final ContextHolder<CryptographyValidator> loaderSupplier;
    private final ContextHolder<JoseOperations> executorSupplier;
    private final ContextHolder<DeviceInformationStore> listenerSupplier;
    private final ContextHolder<CredentialChecker> clientSupplier;
    private final ContextHolder<AuthenticatorMismatchDetector> resolverSupplier;
    private final ContextHolder<ResultSource> policySupplier;

    /**
     * Private, so instances come from construct by way of of; fields are assigned without null
     * checks.
     */
    private ComponentProvider2(ContextHolder<ServerConfig> config, ContextHolder<TaskExecutor> store, ContextHolder<Dispatcher> cache, ContextHolder<CryptographyValidator> loader, ContextHolder<JoseOperations> executor, ContextHolder<DeviceInformationStore> listener, ContextHolder<CredentialChecker> client, ContextHolder<AuthenticatorMismatchDetector> resolver, ContextHolder<ResultSource> policy) {
        this.configSupplier = config;
        this.storeSupplier = store;
        this.cacheSupplier = cache;
        this.loaderSupplier = loader;
        this.executorSupplier = executor;
        this.listenerSupplier = listener;
        this.clientSupplier = client;
        this.resolverSupplier = resolver;
        this.policySupplier = policy;
    }

    public static DeviceBackendChecker create(ServerConfig config, TaskExecutor executor, Dispatcher dispatcher, CryptographyValidator validator, JoseOperations joseOps, DeviceInformationStore store, CredentialChecker client, AuthenticatorMismatchDetector mismatchDetector, ResultSource resultSource) {
        // Arguments go into the array in the order construct unpacks them; swapping two positions
        // fails with ClassCastException when construct casts them.
        return (DeviceBackendChecker) ComponentProvider2.construct(254852, new Object[]{config, executor, dispatcher, validator, joseOps, store, client, mismatchDetector, resultSource});
    }

    private Object invokeInternal(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 764:
                return buildComponent();
            case 1:
                // Holders are read in field order, which lines up with create's parameters:
                // config, executor, dispatcher, validator, JOSE operations, store, client,
                // mismatch detector, result source.
                return ComponentProvider2.create(this.configSupplier.get(), this.storeSupplier.get(), this.cacheSupplier.get(), this.loaderSupplier.get(), this.executorSupplier.get(), this.listenerSupplier.get(), this.clientSupplier.get(), this.resolverSupplier.get(), this.policySupplier.get());
            default:
                return null;
        }
    }

    /**
     * Both building cases index args[0] through args[8] directly, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object construct(int p, Object... args) {
        int branch = p % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (branch) {
            case 3:
                // These casts check only ContextHolder, not its type argument, so a holder of the
                // wrong element type passes here and fails only when its value is passed to
                // create.
                ContextHolder<ServerConfig> config = (ContextHolder<ServerConfig>) args[0];
                ContextHolder<TaskExecutor> store = (ContextHolder<TaskExecutor>) args[1];
                ContextHolder<Dispatcher> cache = (ContextHolder<Dispatcher>) args[2];
                ContextHolder<CryptographyValidator> loader = (ContextHolder<CryptographyValidator>) args[3];
                ContextHolder<JoseOperations> executor = (ContextHolder<JoseOperations>) args[4];
                ContextHolder<DeviceInformationStore> listener = (ContextHolder<DeviceInformationStore>) args[5];
                ContextHolder<CredentialChecker> client = (ContextHolder<CredentialChecker>) args[6];
                ContextHolder<AuthenticatorMismatchDetector> resolver = (ContextHolder<AuthenticatorMismatchDetector>) args[7];
                ContextHolder<ResultSource> policy = (ContextHolder<ResultSource>) args[8];
                return new ComponentProvider2(config, store, cache, loader, executor, listener, client, resolver, policy);
            case 4:
                ServerConfig config2 = (ServerConfig) args[0];
                TaskExecutor executor2 = (TaskExecutor) args[1];
                Dispatcher dispatcher = (Dispatcher) args[2];
                CryptographyValidator validator = (CryptographyValidator) args[3];
                JoseOperations joseOps = (JoseOperations) args[4];
                DeviceInformationStore store2 = (DeviceInformationStore) args[5];
                CredentialChecker client2 = (CredentialChecker) args[6];
                AuthenticatorMismatchDetector mismatchDetector = (AuthenticatorMismatchDetector) args[7];
                ResultSource resultSource = (ResultSource) args[8];
                // A new checker is built on every call; nothing is cached.
                return new DeviceBackendChecker(config2, executor2, dispatcher, validator, joseOps, store2, client2, mismatchDetector, resultSource);
            default:
                return null;
        }
    }

    /**
     * Packs the nine holders in the positions construct unpacks for a provider.
     */
    public static ComponentProvider2 of(ContextHolder<ServerConfig> config, ContextHolder<TaskExecutor> executor, ContextHolder<Dispatcher> dispatcher, ContextHolder<CryptographyValidator> validator, ContextHolder<JoseOperations> joseOps, ContextHolder<DeviceInformationStore> store, ContextHolder<CredentialChecker> client, ContextHolder<AuthenticatorMismatchDetector> resolver, ContextHolder<ResultSource> policy) {
        return (ComponentProvider2) ComponentProvider2.construct(196931, new Object[]{config, executor, dispatcher, validator, joseOps, store, client, resolver, policy});
    }

    @Override
    public Object get() {
        // Serves ValueSupplierApi with a fixed selector; whether a checker or null comes back
        // depends on the divisor from ConstantProvider.nextInt2().
        return this.invokeInternal(232444);
    }

    public DeviceBackendChecker buildComponent() {
        return (DeviceBackendChecker)this.invokeInternal(162177);
    }

    public Object dispatch(int p, Object... args) {
        return this.invokeInternal(p, args);
    }
}
