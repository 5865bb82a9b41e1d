/*
 * Supplies StateHolder objects: get, newHolder and create each return a fresh instance, while
 * instance() and static op 3 return the shared DefaultHolder5.INSTANCE.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SharedFactory2
    implements ValueSupplierApi {

  // Static dispatch by operation id, reduced by the runtime modulus.
  public static Object invokeStatic(int mtb, Object... a) {
    // Static op 3 returns the shared instance and op 4 a new StateHolder; every other id returns
    // null.
    switch (mtb % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 3:
        return DefaultHolder5.INSTANCE;
      case 4:
        return new StateHolder();
    }
    return null;
  }

  public static StateHolder create() {
    return new StateHolder();
  }

  public Object invoke(int mtb, Object... a) {
    // Ops 1 and 764 both end in create, so each returns a new holder; other ids return null.
    switch (mtb % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 1:
        return create();
      case 764:
        return newHolder();
    }
    return null;
  }

  public StateHolder newHolder() {
    return create();
  }

  public static SharedFactory2 instance() {
    return DefaultHolder5.INSTANCE;
  }

  @Override
  public Object get() {
    return newHolder();
  }
}
