/*
 * Builds FidoUafEnrollmentClient instances from six context holders that are read only when a
 * client is requested. The of method captures the holders. Each createClient or get call reads
 * every holder once, in declaration order, and passes the six values to the static create method,
 * which calls the client constructor. Callers that already hold the values can call create
 * directly and skip the holders.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ClientFactory implements ValueSupplierApi {

  /**
   * Each of the six holders carries a different type, so the compiler rejects any reordering of
   * arguments between of, the constructor and create.
   */
  private final ContextHolder<Registrar> channelSupplier;
  private final ContextHolder<CryptographyValidator> callOptionsSupplier;
  private final ContextHolder<RegistrationHandler> serverSupplier;
  private final ContextHolder<KeySource> interceptorSupplier;
  private final ContextHolder<TaskExecutor> retrySupplier;
  private final ContextHolder<Dispatcher> deadlineSupplier;

  private ClientFactory(
      ContextHolder<Registrar> channelSupplier,
      ContextHolder<CryptographyValidator> callOptionsSupplier,
      ContextHolder<RegistrationHandler> serverSupplier,
      ContextHolder<KeySource> interceptorSupplier,
      ContextHolder<TaskExecutor> retrySupplier,
      ContextHolder<Dispatcher> deadlineSupplier) {
    this.channelSupplier = channelSupplier;
    this.callOptionsSupplier = callOptionsSupplier;
    this.serverSupplier = serverSupplier;
    this.interceptorSupplier = interceptorSupplier;
    this.retrySupplier = retrySupplier;
    this.deadlineSupplier = deadlineSupplier;
  }

  public static ClientFactory of(
      ContextHolder<Registrar> channelSupplier,
      ContextHolder<CryptographyValidator> callOptionsSupplier,
      ContextHolder<RegistrationHandler> serverSupplier,
      ContextHolder<KeySource> interceptorSupplier,
      ContextHolder<TaskExecutor> retrySupplier,
      ContextHolder<Dispatcher> deadlineSupplier) {
    return new ClientFactory(
        channelSupplier,
        callOptionsSupplier,
        serverSupplier,
        interceptorSupplier,
        retrySupplier,
        deadlineSupplier);
  }

  public static FidoUafEnrollmentClient create(
      Registrar channel,
      CryptographyValidator callOptions,
      RegistrationHandler server,
      KeySource interceptor,
      TaskExecutor retry,
      Dispatcher deadline) {
    return new FidoUafEnrollmentClient(channel, callOptions, server, interceptor, retry, deadline);
  }

  /**
   * Calls get on each holder every time, so every call constructs a new client from whatever each
   * holder currently returns.
   */
  public FidoUafEnrollmentClient createClient() {
    return ClientFactory.create(
        channelSupplier.get(),
        callOptionsSupplier.get(),
        serverSupplier.get(),
        interceptorSupplier.get(),
        retrySupplier.get(),
        deadlineSupplier.get());
  }

  /**
   * Lets the factory act as a generic value supplier; it returns the same object createClient
   * builds, typed as Object.
   */
  @Override
  public Object get() {
    return createClient();
  }
}
