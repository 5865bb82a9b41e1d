package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link CredentialChecker} instances built from a provided
 * {@link JoseOperations}.
 */
public final class ValueProvider5 implements ValueSupplierApi {
  private final ContextHolder<JoseOperations> provider;

  private ValueProvider5(ContextHolder<JoseOperations> supplier) {
    provider = supplier;
  }

  /**
   * Creates a checker for the given operations.
   *
   * @param resolver the operations to wrap
   * @return a new checker
   */
  public static CredentialChecker wrap(JoseOperations resolver) {
    return new CredentialChecker(resolver);
  }

  @Override
  public Object get() {
    return asValue();
  }

  public CredentialChecker asValue() {
    return wrap(provider.get());
  }

  public static ValueProvider5 of(ContextHolder<JoseOperations> supplier) {
    return new ValueProvider5(supplier);
  }
}
