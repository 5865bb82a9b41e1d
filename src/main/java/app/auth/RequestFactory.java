/*
 * Supplies AuthenticatorStateCollector instances built from a RegistrationRecordStore and an
 * AuthenticatorRegistry. An instance made with ofProviders keeps two ContextHolder providers and
 * reads both again on every get or create, so each call yields a new collector from the providers'
 * current values. ofValues skips the providers and builds directly from the objects it is given.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class RequestFactory implements ValueSupplierApi {

  private final ContextHolder<RegistrationRecordStore> contextProvider;
  private final ContextHolder<AuthenticatorRegistry> optionsProvider;

  private RequestFactory(
      ContextHolder<RegistrationRecordStore> contextProvider,
      ContextHolder<AuthenticatorRegistry> optionsProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public static RequestFactory ofProviders(
      ContextHolder<RegistrationRecordStore> contextProvider,
      ContextHolder<AuthenticatorRegistry> optionsProvider) {
    return new RequestFactory(contextProvider, optionsProvider);
  }

  public static AuthenticatorStateCollector ofValues(
      RegistrationRecordStore context,
      AuthenticatorRegistry authenticatorRegistry) {
    return new AuthenticatorStateCollector(context, authenticatorRegistry);
  }

  /**
   * Java evaluates arguments left to right, so the store provider is read before the registry
   * provider, in the same order ofValues takes them.
   */
  public AuthenticatorStateCollector create() {
    return ofValues(contextProvider.get(), optionsProvider.get());
  }

  // Routes a numeric call code to the matching factory method; unknown codes yield null.
  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (KeyBase.value() ^ 0x512bda34)) {
      case 3:
        return ofProviders((ContextHolder) args[0], (ContextHolder) args[1]);
      case 4:
        return ofValues((RegistrationRecordStore) args[0], (AuthenticatorRegistry) args[1]);
      default:
        return null;
    }
  }

  // Routes a numeric call code to the matching member; unknown codes yield null.
  public Object dispatch(int code, Object... args) {
    switch (code % (KeyBase.value() ^ 0x512bda34)) {
      // Codes 1 and 764 both lead to create, so either one returns a new collector.
      case 1:
      case 764:
        return create();
      default:
        return null;
    }
  }
}
