/*
 * Supplies FrameParser values through ValueSupplierApi. get and fetch go through the instance
 * dispatch, whose cases call getDefault or fetch. getDefault and getInstance go through
 * dispatchStatic, whose cases return EmptyHolder31.INSTANCE or a new FrameParser. The id's
 * remainder against a divisor computed at run time picks the case, and unmatched remainders return
 * null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class SingletonSupplier2 implements ValueSupplierApi {
  public static SingletonSupplier2 getInstance() {
    return (SingletonSupplier2) dispatchStatic(26067);
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 3:
        return EmptyHolder31.INSTANCE;
      case 4:
        // Each call that reaches this case builds a fresh FrameParser, so callers do not share
        // one.
        return new FrameParser();
      default:
        return null;
    }
  }

  private Object dispatch(int i, Object... args) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 1:
        return getDefault();
      case 764:
        return this.fetch();
      default:
        return null;
    }
  }

  public static FrameParser getDefault() {
    return (FrameParser) dispatchStatic(162180);
  }

  @Override
  public Object get() {
    return this.dispatch(70268);
  }

  public FrameParser fetch() {
    return (FrameParser) this.dispatch(72401);
  }

  public Object dispatch2(int i, Object... args) {
    return this.dispatch(i, args);
  }
}
