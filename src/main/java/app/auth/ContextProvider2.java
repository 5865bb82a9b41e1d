package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Provider class for injecting KeyguardChecker
 */
public final class ContextProvider2 implements ValueSupplierApi {

	private final ContextHolder<Context> contextProvider;

	private ContextProvider2(final ContextHolder<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * Creates a KeyguardChecker.
	 */
	public static KeyguardChecker create(final Context p0) {
		return new KeyguardChecker(p0);
	}

	/**
	 * Creates a ContextProvider2 instance, using the providers.
	 */
	public static ContextProvider2 of(final ContextHolder<Context> contextProvider) {
		return new ContextProvider2(contextProvider);
	}

	@Override
	public KeyguardChecker get() {
		return createInstance();
	}

	/**
	 * Creates a KeyguardChecker.
	 */
	public KeyguardChecker createInstance() {
		return create(contextProvider.get());
	}
}
