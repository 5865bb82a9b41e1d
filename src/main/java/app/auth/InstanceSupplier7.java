/*
 * Supplies StatusStub objects as a ValueSupplierApi. The instance table's branches call either the
 * static create or createInstance. The static table's branches return the shared
 * ConfigHolder4.INSTANCE or construct a new StatusStub. get, create, createInstance and
 * getInstance each enter these tables with a fixed ordinal, and unmatched remainders return null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class InstanceSupplier7 implements ValueSupplierApi {

  public static StatusStub create() {
    return (StatusStub) dispatchStatic(17380, new Object[0]);
  }

  private Object dispatch(int methodOrdinal, Object... args) {
    switch (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1: {
        return InstanceSupplier7.create();
      }
      case 764: {
        return createInstance();
      }
    }
    return null;
  }

  public static InstanceSupplier7 getInstance() {
    return (InstanceSupplier7) dispatchStatic(37651, new Object[0]);
  }

  public static Object dispatchStatic(int methodOrdinal, Object... args) {
    switch (methodOrdinal % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3: {
        return ConfigHolder4.INSTANCE;
      }
      case 4: {
        return new StatusStub();
      }
    }
    return null;
  }

  @Override
  public Object get() {
    return dispatch(272988, new Object[0]);
  }

  public StatusStub createInstance() {
    return (StatusStub) dispatch(237473, new Object[0]);
  }

  public Object dispatchInvoke(int methodOrdinal, Object... args) {
    return dispatch(methodOrdinal, args);
  }
}
