/*
 * A value supplier whose get method, session accessors and instance accessor all pass through
 * remainder-based dispatchers. The static dispatcher either returns Constants.DEFAULT or builds a
 * new EmptyProvider. The instance dispatcher can call back into getSession or getSessionObject.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DataSupplier implements ValueSupplierApi {
  private Object dispatch(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1:
        return getSession();
      case 764:
        return getSessionObject();
      default:
        return null;
    }
  }

  /**
   * The branch returning EmptyProvider builds a fresh object on every call, so callers get
   * distinct instances rather than a shared one.
   */
  public static Object dispatchStatic(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 3:
        return Constants.DEFAULT;
      case 4:
        return new EmptyProvider();
      default:
        return null;
    }
  }

  public static EmptyProvider getSession() {
    return (EmptyProvider) (dispatchStatic(112948));
  }

  public static DataSupplier getInstance() {
    return (DataSupplier) (dispatchStatic(196931));
  }

  /**
   * dispatch2 lets other classes use the private instance dispatcher with the same opcode and
   * argument contract.
   */
  public Object dispatch2(final int opcode, final Object... args) {
    return dispatch(opcode,args);
  }

  public EmptyProvider getSessionObject() {
    return (EmptyProvider) (dispatch(72401));
  }

  @Override
  public Object get() {
    return dispatch(70268);
  }
}
