/*
 * Holds two ContextHolder dependencies and turns them into a RedeemTokenService on request. of,
 * create, get and build all go through staticDispatch or handle, where the remainder of the action
 * code modulo a KeySource-derived value chooses the branch. On the branches shown, get calls
 * build, build reads both holders and passes their values to create, and create calls the
 * RedeemTokenService constructor.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

/**
 * Provider that constructs a {@link RedeemTokenService} from its two dependencies.
 */
public final class ServerErrorProvider implements ValueSupplierApi {

  private final ContextHolder<TextCodec> first;
  private final ContextHolder<Registrar> second;

  private ServerErrorProvider(
      ContextHolder<TextCodec> first,
      ContextHolder<Registrar> second) {
    this.first = first;
    this.second = second;
  }

  /**
   * Factory for obtaining a new instance of {@link ServerErrorProvider}.
   */
  public static ServerErrorProvider of(ContextHolder<TextCodec> first, ContextHolder<Registrar> second) {
    return (ServerErrorProvider) staticDispatch(43443, first, second);
  }

  @Override
  public Object get() {
    return handle(0x2FC);
  }

  /**
   * Constructs a new instance of {@link RedeemTokenService}.
   */
  public RedeemTokenService build() {
    return (RedeemTokenService) handle(205617);
  }

  public static Object staticDispatch(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 3: {
        ContextHolder first = (ContextHolder) params[0];
        ContextHolder second = (ContextHolder) params[1];
        return new ServerErrorProvider(first, second);
      }
      case 4: {
        TextCodec deserializer = (TextCodec) params[0];
        Registrar serializer = (Registrar) params[1];
        return new RedeemTokenService(deserializer, serializer);
      }
    }
    return null;
  }

  private Object handle(int action, Object... params) {
    switch (action % (KeySource.value() ^ 0x512bda34)) {
      case 0x2FC:
        return build();
      case 0x1:
        // The holders are read here, not at construction, so each time this branch runs it uses
        // whatever they hold at that moment.
        return create(this.first.get(), this.second.get());
    }
    return null;
  }

  public static RedeemTokenService create(TextCodec deserializer,
      Registrar serializer) {
    return (RedeemTokenService) staticDispatch(130324, deserializer, serializer);
  }

  public Object dispatch(int action, Object... params) {
    return handle(action, params);
  }
}
