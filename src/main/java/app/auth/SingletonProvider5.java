/*
 * Supplier whose get() returns a newly created ReflectiveInvoker12 on every call, while
 * getInstance returns the shared instance held by SingletonHolderTwo.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider5 implements ValueSupplierApi {

	public static ReflectiveInvoker12 createProvider() {
		return new ReflectiveInvoker12();
	}

	@Override
	public Object get() {
		return getDefaultProvider();
	}

	public static SingletonProvider5 getInstance() {
		return SingletonHolderTwo.instance;
	}

	public ReflectiveInvoker12 getDefaultProvider() {
		return createProvider();
	}

}
