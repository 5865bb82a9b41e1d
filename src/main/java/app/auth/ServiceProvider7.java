package app.auth;

import unnamed.ContextHolder;
import unnamed.NullChecks;
import unnamed.ValueSupplierApi;

/**
 * Supplies {@link AuthenticatorCommands} built from the values of four providers.
 */
public final
class ServiceProvider7 implements ValueSupplierApi {

  private final ContextHolder<CommandBuilder2> nameProvider;

  private final ContextHolder<CommandResponseConverter> keyProvider;

  private final ContextHolder<FlagDecoder> clockProvider;

  private final ContextHolder<AuthenticatorRegistry> configProvider;

  private
  ServiceProvider7(final ContextHolder<CommandBuilder2> nameProvider,
                         final ContextHolder<CommandResponseConverter> keyProvider,
                         final ContextHolder<FlagDecoder> clockProvider,
                         final ContextHolder<AuthenticatorRegistry> configProvider) {
    this.nameProvider = nameProvider;
    this.keyProvider = keyProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  /**
   * Creates a new instance with the given provider for every dependency.
   *
   * @param nameProvider Provider for the CommandBuilder2 dependency
   * @param keyProvider Provider for the CommandResponseConverter dependency
   * @param clockProvider Provider for the FlagDecoder dependency
   * @param configProvider Provider for the AuthenticatorRegistry dependency
   * @return Instance with the given providers
   */
  public static ServiceProvider7 create(final ContextHolder<CommandBuilder2> nameProvider,
                                        final ContextHolder<CommandResponseConverter> keyProvider,
                                        final ContextHolder<FlagDecoder> clockProvider,
                                        final ContextHolder<AuthenticatorRegistry> configProvider) {
      return (ServiceProvider7) ServiceProvider7.dispatch(
          222995, nameProvider, keyProvider, clockProvider, configProvider);
  }

  public static Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
    switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
    case 3: {
      final ContextHolder<CommandBuilder2> nameProvider = (ContextHolder<CommandBuilder2>) _dispatchArgs[0];
      final ContextHolder<CommandResponseConverter> keyProvider = (ContextHolder<CommandResponseConverter>) _dispatchArgs[1];
      final ContextHolder<FlagDecoder> clockProvider = (ContextHolder<FlagDecoder>) _dispatchArgs[2];
      final ContextHolder<AuthenticatorRegistry> configProvider = (ContextHolder<AuthenticatorRegistry>) _dispatchArgs[3];
      return new ServiceProvider7(nameProvider, keyProvider, clockProvider, configProvider);
    }
    case 4: {
      final AuthenticatorCommands commands = SessionFactory2.createBasic((CommandBuilder2) _dispatchArgs[0], (CommandResponseConverter) _dispatchArgs[1], (FlagDecoder) _dispatchArgs[2], (AuthenticatorRegistry) _dispatchArgs[3]);
      NullChecks.checkNotNull(commands);
      return commands;
    }
    }
    return null;
  }

  /**
   * Builds the commands from the given dependencies.
   *
   * @param nameProvider The CommandBuilder2 dependency
   * @param keyProvider The CommandResponseConverter dependency
   * @param clockProvider The FlagDecoder dependency
   * @param configProvider The AuthenticatorRegistry dependency
   */
  public static AuthenticatorCommands build(final CommandBuilder2 nameProvider,
                                            final CommandResponseConverter keyProvider,
                                            final FlagDecoder clockProvider,
                                            final AuthenticatorRegistry configProvider) {
      return (AuthenticatorCommands) ServiceProvider7.dispatch(
          231684, nameProvider, keyProvider, clockProvider, configProvider);
  }

  public AuthenticatorCommands buildNow() {
      return (AuthenticatorCommands) this.dispatch2(60817);
  }

  @Override
  public Object get() {
      return this.dispatch2(15244);
  }

  private Object dispatch2(final int _dispatchCode, final Object... _dispatchArgs) {
      switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
      case 1: {
          return build(this.nameProvider.get(), this.keyProvider.get(), this.clockProvider.get(), this.configProvider.get());
      }
      case 764: {
          return buildNow();
      }
      }
      return null;
  }

  public Object invoke(final int _dispatchCode, final Object... _dispatchArgs) {
      return dispatch2(_dispatchCode, _dispatchArgs);
  }
}
