/*
 * Supplier of DefaultResultFactory values. get and getValue go through handle, while the static
 * getSharedValue and getInstance go through dispatchStatic, whose cases return either
 * ConstantHolder2.sharedInstance or a new DefaultResultFactory. The case each call reaches depends
 * on the remainder of its fixed index divided by a value from EntropySource, and unmatched
 * remainders return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonProvider7 implements ValueSupplierApi {
  private Object handle(int methodIndex, Object... params) {
    switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        {
          return getSharedValue();
        }
      case 764:
        {
          return getValue();
        }
      default:
        return null;
    }
  }

  public static DefaultResultFactory getSharedValue() {
    return (DefaultResultFactory) dispatchStatic(141908);
  }

  public static Object dispatchStatic(int methodIndex, Object... params) {
    switch (methodIndex % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        {
          return ConstantHolder2.sharedInstance;
        }
      case 4:
        {
          // Creates a new factory on every call, unlike the shared-instance case above.
          return new DefaultResultFactory();
        }
      default:
        return null;
    }
  }

  public static SingletonProvider7 getInstance() {
    return (SingletonProvider7) dispatchStatic(11587);
  }

  @Override
  public Object get() {
    return handle(9452);
  }

  public Object dispatch(int methodIndex, Object... params) {
    return handle(methodIndex, params);
  }

  public DefaultResultFactory getValue() {
    return (DefaultResultFactory) handle(194033);
  }
}
