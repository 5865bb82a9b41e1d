package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Creates instances of {@link KeyManager} from the held dependencies.
 */
public final class CommandFactory implements ValueSupplierApi {

  private final ContextHolder<BiometricFeatureProbe> clientProvider;
  private final ContextHolder<RequestFactory2> storageProvider;
  private final ContextHolder<KeyStoreManager> keyProvider;
  private final ContextHolder<ApiLevelChecker> sessionProvider;
  private final ContextHolder<Registrar> configProvider;
  private final ContextHolder<NamedContext> timerProvider;
  private final ContextHolder<KeyStoreProvider> loggerProvider;

  /**
   * @param clientProvider ContextHolder for BiometricFeatureProbe
   * @param storageProvider ContextHolder for RequestFactory2
   * @param keyProvider ContextHolder for KeyStoreManager
   * @param sessionProvider ContextHolder for ApiLevelChecker
   * @param configProvider ContextHolder for Registrar
   * @param timerProvider ContextHolder for NamedContext
   * @param loggerProvider ContextHolder for KeyStoreProvider
   */
  private CommandFactory(
      ContextHolder<BiometricFeatureProbe> clientProvider,
      ContextHolder<RequestFactory2> storageProvider,
      ContextHolder<KeyStoreManager> keyProvider,
      ContextHolder<ApiLevelChecker> sessionProvider,
      ContextHolder<Registrar> configProvider,
      ContextHolder<NamedContext> timerProvider,
      ContextHolder<KeyStoreProvider> loggerProvider) {
    this.clientProvider = clientProvider;
    this.storageProvider = storageProvider;
    this.keyProvider = keyProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.timerProvider = timerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Creates a new instance of {@link CommandFactory}.
   *
   * @return A new instance of {@link CommandFactory}.
   */
  public static CommandFactory of(
      ContextHolder<BiometricFeatureProbe> clientProvider,
      ContextHolder<RequestFactory2> storageProvider,
      ContextHolder<KeyStoreManager> keyProvider,
      ContextHolder<ApiLevelChecker> sessionProvider,
      ContextHolder<Registrar> configProvider,
      ContextHolder<NamedContext> timerProvider,
      ContextHolder<KeyStoreProvider> loggerProvider) {
    return (CommandFactory)
        dispatchStatic(
            66611,
            clientProvider,
            storageProvider,
            keyProvider,
            sessionProvider,
            configProvider,
            timerProvider,
            loggerProvider);
  }

  /**
   * Creates an instance of {@link KeyManager} with the given parameters.
   *
   * @return A new instance of {@link KeyManager}.
   */
  public static KeyManager create(
      BiometricFeatureProbe client,
      RequestFactory2 storage,
      KeyStoreManager key,
      ApiLevelChecker session,
      Registrar config,
      NamedContext timer,
      KeyStoreProvider logger) {
    return (KeyManager)
        dispatchStatic(
            222996, client, storage, key, session, config, timer, logger);
  }

  /** {@inheritDoc} */
  @Override
  public Object get() {
    return handle(55788);
  }

  /**
   * Creates an instance of {@link KeyManager} from the held dependencies.
   *
   * @return the created {@link KeyManager} instance.
   */
  public KeyManager createCommand() {
    return (KeyManager) handle(28961);
  }

  public static Object dispatchStatic(int opId, Object... opArgs) {
    switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        return new CommandFactory(
            (ContextHolder<BiometricFeatureProbe>) opArgs[0],
            (ContextHolder<RequestFactory2>) opArgs[1],
            (ContextHolder<KeyStoreManager>) opArgs[2],
            (ContextHolder<ApiLevelChecker>) opArgs[3],
            (ContextHolder<Registrar>) opArgs[4],
            (ContextHolder<NamedContext>) opArgs[5],
            (ContextHolder<KeyStoreProvider>) opArgs[6]);

      case 4:
        return new KeyManager(
            (BiometricFeatureProbe) opArgs[0],
            (RequestFactory2) opArgs[1],
            (KeyStoreManager) opArgs[2],
            (ApiLevelChecker) opArgs[3],
            (Registrar) opArgs[4],
            (NamedContext) opArgs[5],
            (KeyStoreProvider) opArgs[6]);

      default:
        return null;
    }
  }

  private Object handle(int opId, Object... opArgs) {
    switch (opId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        return CommandFactory.create(
            clientProvider.get(),
            storageProvider.get(),
            keyProvider.get(),
            sessionProvider.get(),
            configProvider.get(),
            timerProvider.get(),
            loggerProvider.get());

      case 764:
        return createCommand();

      default:
        return null;
    }
  }

  public Object dispatch(int opId, Object... opArgs) {
    return handle(opId, opArgs);
  }
}
