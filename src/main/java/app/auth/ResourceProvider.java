/*
 * Supplies a SessionController, either the shared SharedHolder2 instance or a freshly created one,
 * and implements ValueSupplierApi so get() hands out such a value. Static and instance calls pass
 * fixed ids to switches that choose a branch by the id modulo a value from EntropySource;
 * unmatched ids return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ResourceProvider implements ValueSupplierApi {
  public static SessionController getInstance() {
    return (SessionController) dispatchStatic(243268);
  }

  public static Object dispatchStatic(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      // Returns the shared holder's instance instead of creating a new one.
      case 3 -> {
        return SharedHolder2.instance;
      }
      case 4 -> {
        return new SessionController();
      }
      default -> {
        return null;
      }
    }
  }

  public ResourceProvider() {
  }

  /**
   * Routes to getInstance or createValue, which re-enter a switch with their own ids.
   */
  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 1 -> {
        return getInstance();
      }
      case 764 -> {
        return createValue();
      }
      default -> {
        return null;
      }
    }
  }

  @Override
  public Object get() {
    return dispatchInternal(261404);
  }

  public SessionController createValue() {
    return (SessionController) dispatchInternal(11585);
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }

  public static ResourceProvider getInstance2() {
    return (ResourceProvider) dispatchStatic(249059);
  }
}
