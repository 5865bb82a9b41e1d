/*
 * Builds CommandProcessor instances from four context holders. On every createProcessor or get
 * call it reads each holder in declaration order and passes the values by position to the static
 * create, which calls the constructor. All four holder types differ, so a misordered argument
 * fails to compile.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class SessionFactory implements ValueSupplierApi {

  private final ContextHolder<KeyManager> clientSupplier;
  private final ContextHolder<Base64Codec> tokenSupplier;
  private final ContextHolder<ErrorHandler2> configSupplier;
  private final ContextHolder<Registrar> channelSupplier;

  private SessionFactory(
      ContextHolder<KeyManager> clientSupplier,
      ContextHolder<Base64Codec> tokenSupplier,
      ContextHolder<ErrorHandler2> configSupplier,
      ContextHolder<Registrar> channelSupplier) {
    this.clientSupplier = clientSupplier;
    this.tokenSupplier = tokenSupplier;
    this.configSupplier = configSupplier;
    this.channelSupplier = channelSupplier;
  }

  public static SessionFactory of(
      ContextHolder<KeyManager> clientSupplier,
      ContextHolder<Base64Codec> tokenSupplier,
      ContextHolder<ErrorHandler2> configSupplier,
      ContextHolder<Registrar> channelSupplier) {
    return new SessionFactory(clientSupplier, tokenSupplier, configSupplier, channelSupplier);
  }

  public static CommandProcessor create(
      KeyManager client,
      Base64Codec tokenHandler,
      ErrorHandler2 config,
      Registrar channel) {
    return new CommandProcessor(client, tokenHandler, config, channel);
  }

  /**
   * Returns a newly constructed processor on each call; nothing is cached between calls.
   */
  public CommandProcessor createProcessor() {
    return SessionFactory.create(
        clientSupplier.get(), tokenSupplier.get(), configSupplier.get(), channelSupplier.get());
  }

  @Override
  public Object get() {
    return createProcessor();
  }
}
