/*
 * Supplies OobOperationsFetcher instances from eight ContextHolder providers. A factory is built
 * through of(), which reaches the private constructor by way of dispatchStatic. get() and build()
 * then call invoke, whose provider case reads every holder with get() and hands the eight values
 * to create(), which constructs the fetcher through dispatchStatic. The holders are read only when
 * a fetcher is requested, not when the factory is built, so each request resolves them again.
 * Every routing step picks its branch from a key reduced against a runtime value, and a key that
 * lands outside the listed cases yields null.
 */
package app.auth;

import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

@SuppressWarnings("unchecked")
public final class ClientFactory3 implements ValueSupplierApi {
    /**
     * Holders are stored unresolved; the constructor never calls get() on them, so a failing
     * holder shows up only when a fetcher is requested.
     */
    private final ContextHolder<ServerConfig> firstProvider;
    private final ContextHolder<TaskExecutor> secondProvider;
    private final ContextHolder<Dispatcher> thirdProvider;
    private final ContextHolder<CryptographyValidator> fourthProvider;
    private final ContextHolder<JoseOperations> fifthProvider;
    private final ContextHolder<DeviceInformationStore> sixthProvider;
    private final ContextHolder<CredentialChecker> seventhProvider;
    private final ContextHolder<ResultSource> eighthProvider;

    private ClientFactory3(ContextHolder<ServerConfig> serverConfigProvider, ContextHolder<TaskExecutor> taskExecutorProvider,
            ContextHolder<Dispatcher> dispatcherProvider, ContextHolder<CryptographyValidator> validatorProvider,
            ContextHolder<JoseOperations> joseProvider, ContextHolder<DeviceInformationStore> deviceStoreProvider,
            ContextHolder<CredentialChecker> credentialCheckerProvider, ContextHolder<ResultSource> resultSourceProvider) {
        this.firstProvider = serverConfigProvider;
        this.secondProvider = taskExecutorProvider;
        this.thirdProvider = dispatcherProvider;
        this.fourthProvider = validatorProvider;
        this.fifthProvider = joseProvider;
        this.sixthProvider = deviceStoreProvider;
        this.seventhProvider = credentialCheckerProvider;
        this.eighthProvider = resultSourceProvider;
    }

    // Selects the member to run by the key reduced against the runtime seed.
    private Object invoke(int p0, Object... args) {
        // The divisor is EntropySource.nextInt2() XORed with a fixed mask, so which case a key
        // reaches depends on that runtime value. A remainder of 0 or any unlisted value returns
        // null. A negative key gives a negative remainder in Java, which also falls to default.
        switch (p0 % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                // The holders are resolved in the order of create()'s parameters; that order must
                // match the array indexes dispatchStatic casts, or those casts throw
                // ClassCastException.
                return ClientFactory3.create(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get());
            case 764:
                return build();
            default:
                return null;
        }
    }

    public static ClientFactory3 of(final ContextHolder<ServerConfig> serverConfigProvider, final ContextHolder<TaskExecutor> taskExecutorProvider,
            final ContextHolder<Dispatcher> dispatcherProvider, final ContextHolder<CryptographyValidator> validatorProvider, final ContextHolder<JoseOperations> joseProvider, final ContextHolder<DeviceInformationStore> deviceStoreProvider, final ContextHolder<CredentialChecker> credentialCheckerProvider, final ContextHolder<ResultSource> resultSourceProvider) {
        // The arguments travel as a varargs array whose positions 0 to 7 must follow the parameter
        // order here, because dispatchStatic reads them back by index.
        return (ClientFactory3) dispatchStatic(112947, serverConfigProvider, taskExecutorProvider, dispatcherProvider, validatorProvider, joseProvider, deviceStoreProvider, credentialCheckerProvider, resultSourceProvider);
    }

    public static OobOperationsFetcher create(final ServerConfig serverConfig,
            final TaskExecutor taskExecutor, final Dispatcher dispatcher, final CryptographyValidator cryptographyValidator, final JoseOperations joseOperations, final DeviceInformationStore deviceInformationStore, final CredentialChecker credentialChecker, final ResultSource resultSource) {
        return (OobOperationsFetcher) dispatchStatic(205620, serverConfig, taskExecutor, dispatcher, cryptographyValidator, joseOperations, deviceInformationStore, credentialChecker, resultSource);
    }

    @Override
    public Object get() {
        return invoke(206380, new Object[0]);
    }

    public Object dispatch(final int index, final Object... array) {
        return this.invoke(index, array);
    }

    public OobOperationsFetcher build() {
        return (OobOperationsFetcher) invoke(121633, new Object[0]);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        // This uses the same reduction as invoke. Both constructing cases rely on the array's
        // length and element types: too few arguments throw ArrayIndexOutOfBoundsException, and
        // misplaced ones throw ClassCastException.
        switch (n % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3:
                return new ClientFactory3((ContextHolder<ServerConfig>) array[0], (ContextHolder<TaskExecutor>) array[1],
                        (ContextHolder<Dispatcher>) array[2], (ContextHolder<CryptographyValidator>) array[3],
                        (ContextHolder<JoseOperations>) array[4], (ContextHolder<DeviceInformationStore>) array[5],
                        (ContextHolder<CredentialChecker>) array[6], (ContextHolder<ResultSource>) array[7]);
            case 4:
                return new OobOperationsFetcher((ServerConfig) array[0], (TaskExecutor) array[1],
                        (Dispatcher) array[2], (CryptographyValidator) array[3],
                        (JoseOperations) array[4], (DeviceInformationStore) array[5],
                        (CredentialChecker) array[6], (ResultSource) array[7]);
            default:
                return null;
        }
    }
}
