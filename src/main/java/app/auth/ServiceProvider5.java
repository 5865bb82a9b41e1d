/*
 * Supplies a StatusReporter, either the shared Defaults3 instance or a new one, and implements
 * ValueSupplierApi so get() returns such a value. Calls pass fixed ids to switches that pick a
 * branch by the id modulo a value from EntropySource; unmatched ids return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ServiceProvider5 implements ValueSupplierApi {
  public static StatusReporter getInstance() {
    return (StatusReporter) dispatchStatic(133220);
  }

  public static Object dispatchStatic(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      // Reuses the shared default rather than constructing a new reporter.
      case 3 -> {
        return Defaults3.defaultInstance;
      }
      case 4 -> {
        return new StatusReporter();
      }
      default -> {
        return null;
      }
    }
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }

  @Override
  public Object get() {
    return dispatchInternal(18140);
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

  public StatusReporter createValue() {
    return (StatusReporter) dispatchInternal(107153);
  }

  public static ServiceProvider5 getInstance2() {
    return (ServiceProvider5) dispatchStatic(69507);
  }
}
