/*
 * Supplies a DefaultStateProvider through fixed-id dispatch. get calls the instance switch, whose
 * cases forward to obtainInstance or createInstance. The static switch returns either the shared
 * ProviderHolder2.instance or a new DefaultStateProvider.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SharedFactory implements ValueSupplierApi {
  @Override
  public Object get() {
    return dispatch2(41308);
  }

  // Selects the member by id modulo a runtime key.
  public static Object dispatch(int _fnId, Object... _args) {
    switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
      case 3: {
        return ProviderHolder2.instance;
      }
      case 4: {
        return new DefaultStateProvider();
      }
    }
    // A remainder that matches no case gives null, which the typed wrappers cast and return
    // unchanged.
    return null;
  }

  private Object dispatch2(int _fnId, Object... _args) {
    switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
      case 1: {
        return obtainInstance();
      }
      case 764: {
        return createInstance();
      }
    }
    return null;
  }

  public static SharedFactory getInstance() {
    return (SharedFactory) dispatch(170867);
  }

  public static DefaultStateProvider obtainInstance() {
    return (DefaultStateProvider) dispatch(28964);
  }

  public DefaultStateProvider createInstance() {
    return (DefaultStateProvider) dispatch2(92673);
  }

  public Object invoke(int _fnId, Object... _args) {
    return dispatch2(_fnId, _args);
  }
}
