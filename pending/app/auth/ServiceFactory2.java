package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Provider class for injecting KeystoreValidator<br>
 * Injects constructor(KeyguardChecker, KeyManager, KeyStoreCipher, KeyInfoReader, FidoUafResetter, ApiLevelChecker)
 */
public final class ServiceFactory2 implements ValueSupplierApi {

	private final ContextHolder<KeyguardChecker> storeProvider;
	private final ContextHolder<KeyManager> clientProvider;
	private final ContextHolder<KeyStoreCipher> configProvider;
	private final ContextHolder<KeyInfoReader> cacheProvider;
	private final ContextHolder<FidoUafResetter> clockProvider;
	private final ContextHolder<ApiLevelChecker> loggerProvider;

	private ServiceFactory2(final ContextHolder<KeyguardChecker> storeProvider,
	                        final ContextHolder<KeyManager> clientProvider,
	                        final ContextHolder<KeyStoreCipher> configProvider,
	                        final ContextHolder<KeyInfoReader> cacheProvider,
	                        final ContextHolder<FidoUafResetter> clockProvider,
	                        final ContextHolder<ApiLevelChecker> loggerProvider) {

		this.storeProvider = storeProvider;
		this.clientProvider = clientProvider;
		this.configProvider = configProvider;
		this.cacheProvider = cacheProvider;
		this.clockProvider = clockProvider;
		this.loggerProvider = loggerProvider;
	}

	/**
	 * Creates a KeystoreValidator.
	 */
	public static KeystoreValidator create(final KeyguardChecker p0,
	                                       final KeyManager p1,
	                                       final KeyStoreCipher p2,
	                                       final KeyInfoReader p3,
	                                       final FidoUafResetter p4,
	                                       final ApiLevelChecker p5) {
		return new KeystoreValidator(p0, p1, p2, p3, p4, p5);
	}

	/**
	 * Creates a ServiceFactory2 instance, using the providers.
	 */
	public static ServiceFactory2 ofProviders(final ContextHolder<KeyguardChecker> storeProvider,
	                                          final ContextHolder<KeyManager> clientProvider,
	                                          final ContextHolder<KeyStoreCipher> configProvider,
	                                          final ContextHolder<KeyInfoReader> cacheProvider,
	                                          final ContextHolder<FidoUafResetter> clockProvider,
	                                          final ContextHolder<ApiLevelChecker> loggerProvider) {
		return new ServiceFactory2(
			storeProvider,
			clientProvider,
			configProvider,
			cacheProvider,
			clockProvider,
			loggerProvider);
	}

	@Override
	public KeystoreValidator get() {
		return createValidator();
	}

	/**
	 * Creates a KeystoreValidator.
	 */
	public KeystoreValidator createValidator() {
		return create(
			storeProvider.get(),
			clientProvider.get(),
			configProvider.get(),
			cacheProvider.get(),
			clockProvider.get(),
			loggerProvider.get());
	}
}
