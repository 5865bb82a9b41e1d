/*
 * Supplies FingerprintAuthenticator2 instances from five context holders. create stores the
 * holders; each get, through dispatch, reads the current value from every holder and passes them
 * to newSession, which builds a fresh authenticator. Both the supplier and the authenticator are
 * constructed inside dispatchStatic, so both factories share one static switch.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class SessionSupplier implements ValueSupplierApi {
	/**
	 * Holders are kept rather than values, so get reads them at call time, not at creation.
	 */
	private final ContextHolder<SignatureProvider> configProvider;
	private final ContextHolder<BiometricHelper2> clientProvider;
	private final ContextHolder<Dispatcher> storeProvider;
	private final ContextHolder<ApiLevelChecker> executorProvider;
	private final ContextHolder<KeyguardChecker> tokenProvider;

	private SessionSupplier(ContextHolder<SignatureProvider> config, ContextHolder<BiometricHelper2> aux, ContextHolder<Dispatcher> hash, ContextHolder<ApiLevelChecker> sup, ContextHolder<KeyguardChecker> b) {
		configProvider = config;
		clientProvider = aux;
		storeProvider = hash;
		executorProvider = sup;
		tokenProvider = b;
	}

	public static SessionSupplier create(ContextHolder<SignatureProvider> config, ContextHolder<BiometricHelper2> aux, ContextHolder<Dispatcher> hash, ContextHolder<ApiLevelChecker> sup, ContextHolder<KeyguardChecker> b) {
		return (SessionSupplier) dispatchStatic(118739, config, aux, hash, sup, b);
	}

	private Object dispatch(int _dispatchKey, Object... _args) {
		switch (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34)) {
			case 1:
				// Argument order matters: the holders' values go to newSession as
				// SignatureProvider, BiometricHelper2, Dispatcher, ApiLevelChecker and
				// KeyguardChecker, matching the constructor's parameters.
				return newSession(configProvider.get(), clientProvider.get(), storeProvider.get(), executorProvider.get(), tokenProvider.get());
			case 764:
				return getSession();
			default:
				return null;
		}
	}

	public static Object dispatchStatic(int _dispatchKey, Object... _args) {
		switch (_dispatchKey % (DispatchSeed.value() ^ 0x512bda34)) {
			case 3: {
				// The casts follow the order in which create passes its holders, from the config
				// holder to the keyguard holder.
				ContextHolder configProv = (ContextHolder) _args[0];
				ContextHolder apiProv = (ContextHolder) _args[1];
				ContextHolder storeProv = (ContextHolder) _args[2];
				ContextHolder executorProv = (ContextHolder) _args[3];
				ContextHolder tokenProv = (ContextHolder) _args[4];
				return new SessionSupplier(configProv, apiProv, storeProv, executorProv, tokenProv);
			}
			case 4: {
				SignatureProvider config = (SignatureProvider) _args[0];
				BiometricHelper2 apiProvider = (BiometricHelper2) _args[1];
				Dispatcher dispatcher = (Dispatcher) _args[2];
				ApiLevelChecker apiLevelChecker = (ApiLevelChecker) _args[3];
				KeyguardChecker keyguardChecker = (KeyguardChecker) _args[4];
				// A new authenticator is built on each call and nothing here caches it, so
				// repeated get calls yield distinct objects.
				return new FingerprintAuthenticator2(config, apiProvider, dispatcher, apiLevelChecker, keyguardChecker);
			}
			default:
				return null;
		}
	}

	public static FingerprintAuthenticator2 newSession(SignatureProvider config, BiometricHelper2 aux, Dispatcher hash, ApiLevelChecker sup, KeyguardChecker b) {
		return (FingerprintAuthenticator2) dispatchStatic(2900, config, aux, hash, sup, b);
	}

	@Override
	public Object get() {
		return dispatch(23932);
	}

	public Object invoke(int key, Object... vararg) {
		return dispatch(key, vararg);
	}

	public FingerprintAuthenticator2 getSession() {
		return (FingerprintAuthenticator2) dispatch(130321);
	}
}
