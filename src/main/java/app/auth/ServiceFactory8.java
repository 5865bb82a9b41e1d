/*
 * Builds SecurityBootstrap objects from eleven ContextHolder providers. The static of method
 * stores the holders. Each call to get or build reads every holder once and passes the values, in
 * the same order, to create, which calls the SecurityBootstrap constructor. Nothing is read from
 * the holders until build runs, so each build uses whatever the holders return at that moment.
 */
package app.auth;

import unnamed.ClockService;
import unnamed.ContextHolder;
import unnamed.CryptoService;
import unnamed.LogService;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link SecurityBootstrap} instances built from the values of the
 * given providers.
 */
public final class ServiceFactory8
    implements ValueSupplierApi {

  /**
   * Each field keeps a holder rather than a value; the field names do not follow the held types,
   * so match them by position, not by name.
   */
  private final ContextHolder<RegistrationHandler> keyProvider;

  private final ContextHolder<CryptographyValidator> configProvider;

  private final ContextHolder<Registrar> storeProvider;

  private final ContextHolder<ClockService> clockProvider;

  private final ContextHolder<LogService> loggerProvider;

  private final ContextHolder<CryptoService> cryptoProvider;

  private final ContextHolder<JoseOperations> requestProvider;

  private final ContextHolder<MigrationRunner> policyProvider;

  private final ContextHolder<FidoUafResetter> sinkProvider;

  private final ContextHolder<AuthenticatorOperations> tokenProvider;

  private final ContextHolder<ResultSource> registryProvider;

  /**
   * The constructor is private, so instances are created only through of.
   */
  private ServiceFactory8(
      ContextHolder<RegistrationHandler> keyProvider,
      ContextHolder<CryptographyValidator> configProvider,
      ContextHolder<Registrar> storeProvider,
      ContextHolder<ClockService> clockProvider,
      ContextHolder<LogService> loggerProvider,
      ContextHolder<CryptoService> cryptoProvider,
      ContextHolder<JoseOperations> requestProvider,
      ContextHolder<MigrationRunner> policyProvider,
      ContextHolder<FidoUafResetter> sinkProvider,
      ContextHolder<AuthenticatorOperations> tokenProvider,
      ContextHolder<ResultSource> registryProvider) {
    // The holders are stored without null checks, so a null holder shows up only as a
    // NullPointerException when build calls get on it.
    this.keyProvider = keyProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.cryptoProvider = cryptoProvider;
    this.requestProvider = requestProvider;
    this.policyProvider = policyProvider;
    this.sinkProvider = sinkProvider;
    this.tokenProvider = tokenProvider;
    this.registryProvider = registryProvider;
  }

  /**
   * Creates a factory reading its dependencies from the given providers.
   *
   * @return a new factory
   */
  public static ServiceFactory8 of(
      ContextHolder<RegistrationHandler> keyProvider,
      ContextHolder<CryptographyValidator> configProvider,
      ContextHolder<Registrar> storeProvider,
      ContextHolder<ClockService> clockProvider,
      ContextHolder<LogService> loggerProvider,
      ContextHolder<CryptoService> cryptoProvider,
      ContextHolder<JoseOperations> requestProvider,
      ContextHolder<MigrationRunner> policyProvider,
      ContextHolder<FidoUafResetter> sinkProvider,
      ContextHolder<AuthenticatorOperations> tokenProvider,
      ContextHolder<ResultSource> registryProvider) {
    // Passes the arguments in the same positions; the constructor assigns them purely by position.
    return new ServiceFactory8(
        keyProvider,
        configProvider,
        storeProvider,
        clockProvider,
        loggerProvider,
        cryptoProvider,
        requestProvider,
        policyProvider,
        sinkProvider,
        tokenProvider,
        registryProvider);
  }

  /**
   * Fulfils ValueSupplierApi by delegating to build, so the untyped and typed paths produce the
   * same kind of result.
   */
  @Override
  public Object get() {
    return build();
  }

  /**
   * Java evaluates the arguments left to right, so the holders are queried in field declaration
   * order, from keyProvider to registryProvider. Any side effects of a holder's get happen in that
   * order.
   */
  public SecurityBootstrap build() {
    return create(
        keyProvider.get(),
        configProvider.get(),
        storeProvider.get(),
        clockProvider.get(),
        loggerProvider.get(),
        cryptoProvider.get(),
        requestProvider.get(),
        policyProvider.get(),
        sinkProvider.get(),
        tokenProvider.get(),
        registryProvider.get());
  }

  /**
   * Static entry point for callers that already hold the eleven values and have no holders; it
   * adds nothing beyond the constructor call.
   */
  public static SecurityBootstrap create(
      RegistrationHandler keyProvider,
      CryptographyValidator configProvider,
      Registrar storeProvider,
      ClockService clockProvider,
      LogService loggerProvider,
      CryptoService cryptoProvider,
      JoseOperations requestProvider,
      MigrationRunner policyProvider,
      final FidoUafResetter sinkProvider,
      final AuthenticatorOperations tokenProvider,
      final ResultSource registryProvider) {
    return new SecurityBootstrap(
        keyProvider,
        configProvider,
        storeProvider,
        clockProvider,
        loggerProvider,
        cryptoProvider,
        requestProvider,
        policyProvider,
        sinkProvider,
        tokenProvider,
        registryProvider);
  }
}
