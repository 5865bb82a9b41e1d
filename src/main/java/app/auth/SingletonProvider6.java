/*
 * Supplies a QuietHandler through fixed-id dispatch. get calls the instance switch, whose cases
 * forward to getHolder or getHolderInstance, and the static switch returns either
 * ServiceHolder4.defaultInstance or a new QuietHandler. An id whose remainder matches no case
 * produces null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider6 implements ValueSupplierApi {
  @Override
  public Object get() {
    return dispatch2(203484);
  }

  // Selects the member by id modulo a runtime key.
  public static Object dispatch(int _fnId, Object... _args) {
    switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
      case 3: {
        return ServiceHolder4.defaultInstance;
      }
      case 4: {
        // A new QuietHandler is built on each call; nothing is cached.
        return new QuietHandler();
      }
    }
    return null;
  }

  private Object dispatch2(int _fnId, Object... _args) {
    switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
      case 1: {
        return getHolder();
      }
      case 764: {
        return getHolderInstance();
      }
    }
    return null;
  }

  public static SingletonProvider6 getInstance() {
    return (SingletonProvider6) dispatch(217203);
  }

  public static QuietHandler getHolder() {
    return (QuietHandler) dispatch(173764);
  }

  public QuietHandler getHolderInstance() {
    return (QuietHandler) dispatch2(112945);
  }

  public Object invoke(int _fnId, Object... _args) {
    return dispatch2(_fnId, _args);
  }
}
