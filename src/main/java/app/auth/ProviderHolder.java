/*
 * Supplies ActionDispatcher objects. The static dispatch returns either the shared
 * CacheHolder2.instance or a new ActionDispatcher, depending on the key's remainder against an
 * EntropySource value. The instance methods get and newValue reach these cases through
 * dispatchGet.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class ProviderHolder implements ValueSupplierApi {
  public static ActionDispatcher getDefault() {
    return (ActionDispatcher) dispatchStatic(52132);
  }

  public static Object dispatchStatic(int a, Object... args) {
    switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        return CacheHolder2.instance;
      case 4:
        return new ActionDispatcher();
    }
    return null;
  }

  private Object dispatchGet(int a, Object... args) {
    switch (a % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        return getDefault();
      case 764:
        return newValue();
    }
    return null;
  }

  public static ProviderHolder instance() {
    return (ProviderHolder) dispatchStatic(63715);
  }

  @Override
  public Object get() {
    return dispatchGet(186108);
  }

  public ActionDispatcher newValue() {
    return (ActionDispatcher) this.dispatchGet(46337);
  }

  public Object dispatch(int a, Object... args) {
    return this.dispatchGet(a, args);
  }
}
