package app.auth;

import unnamed.ValueSupplierApi;

/**
 * Provider class for injecting SessionWorker
 */
public final class SingletonProvider2 implements ValueSupplierApi {

	/**
	 * Creates a SessionWorker.
	 */
	public static SessionWorker create() {
		return new SessionWorker();
	}

	/**
	 * Returns the shared SingletonProvider2 instance.
	 */
	public static SingletonProvider2 instance() {
		return InstanceHolder13.INSTANCE;
	}

	@Override
	public SessionWorker get() {
		return createValue();
	}

	/**
	 * Creates a SessionWorker.
	 */
	public SessionWorker createValue() {
		return create();
	}
}
