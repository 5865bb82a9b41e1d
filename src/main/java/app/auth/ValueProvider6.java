/*
 * Supplies a ReadyStateProvider, created fresh by create, and implements ValueSupplierApi so get()
 * returns such a value; getInstance reads the shared ConstantHolder5 instance. Calls pass fixed
 * ids to switches that pick a branch by the id modulo a value from EntropySource; unmatched ids
 * return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ValueProvider6 implements ValueSupplierApi {
  public static ValueProvider6 getInstance() {
    return (ValueProvider6) dispatchStatic(269331);
  }

  public static ReadyStateProvider create() {
    return (ReadyStateProvider) dispatchStatic(231684);
  }

  public static Object dispatchStatic(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 3 -> {
        return ConstantHolder5.instance;
      }
      // Builds a new provider on each call, so values are not shared.
      case 4 -> {
        return new ReadyStateProvider();
      }
      default -> {
        return null;
      }
    }
  }

  public ReadyStateProvider createValue() {
    return (ReadyStateProvider) dispatchInternal(185345);
  }

  public Object dispatch(int _fnId, Object... _args) {
    return dispatchInternal(_fnId, _args);
  }


  /**
   * Routes to create or createValue, which re-enter a switch with their own ids.
   */
  private Object dispatchInternal(int _fnId, Object... _args) {
    switch (_fnId % (EntropySource.nextInt2() ^ 0x512bda34)) {

      case 1 -> {
        return create();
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
    return dispatchInternal(15244);
  }
}
