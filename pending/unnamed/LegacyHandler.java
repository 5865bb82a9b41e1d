package unnamed;

/**
 * Extension of {@link BaseHandler} that holds a {@link CallbackHandler}.
 */
@Deprecated
public class LegacyHandler extends BaseHandler {

  public final CallbackHandler handler;

  /**
   * The enabled flag goes to BaseHandler; only the handler is kept here.
   */
  public LegacyHandler(boolean enabled, CallbackHandler handler) {
    super(enabled);
    this.handler = handler;
  }
}
