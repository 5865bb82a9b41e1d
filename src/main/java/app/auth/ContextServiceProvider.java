package app.auth;

import android.content.Context;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

/**
 * Provider class for injecting NamedContext<br>
 * Injects: createClient
 */
public final class ContextServiceProvider implements ValueSupplierApi {

	private final ContextHolder<Context> contextProvider;

	private ContextServiceProvider(final ContextHolder<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * Creates a NamedContext.
	 */
	public static NamedContext create(final Context p0) {
		final NamedContext instance = ServiceFactory13.createClient(p0);
		NullChecks.checkNotNull(instance);
		return instance;
	}

	/**
	 * Creates a ContextServiceProvider instance, using the providers.
	 */
	public static ContextServiceProvider of(final ContextHolder<Context> contextProvider) {
		return new ContextServiceProvider(contextProvider);
	}

	@Override
	public NamedContext get() {
		return createInstance();
	}

	/**
	 * Creates a NamedContext.
	 */
	public NamedContext createInstance() {
		return create(contextProvider.get());
	}
}
