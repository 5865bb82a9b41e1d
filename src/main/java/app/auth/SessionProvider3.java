/*
 * Supplier that reads a Dispatcher from a ContextHolder and wraps it in a new
 * CredentialValidator2. Construction goes through the static factory of; both of and wrap use the
 * static dispatch, while instance calls use dispatchGet. Each reduces its code by the same runtime
 * key, and a reduction that matches no case returns null.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class SessionProvider3 implements ValueSupplierApi {

  private final ContextHolder<Dispatcher> source;

  private SessionProvider3(ContextHolder<Dispatcher> sessionContext) {
    this.source = sessionContext;
  }

  public static SessionProvider3 of(ContextHolder<Dispatcher> sessionContext) {
    return (SessionProvider3) dispatch(98467, sessionContext);
  }

  // Runs the static operation selected by the code, reduced by the runtime key.
  public static Object dispatch(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
          case 3:
              ContextHolder holder = (ContextHolder)args[0];
              return new SessionProvider3(holder);
          case 4:
              Dispatcher dispatcher = (Dispatcher)args[0];
              return new CredentialValidator2(dispatcher);
          default:
              return null;
      }
  }

  @Override
  public Object get() {
      return this.dispatchGet(61580);
  }

  public CredentialValidator2 getSession() {
      return (CredentialValidator2) this.dispatchGet(182449);
  }

  public Object invoke(int code, Object... args) {
      return this.dispatchGet(code, args);
  }

  private Object dispatchGet(int code, Object... args) {
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
          case 1:
              // source.get() runs at call time, so each call wraps whichever Dispatcher the holder
              // has then, in a fresh CredentialValidator2.
              return wrap(source.get());
          case 764:
              return getSession();
          default:
              return null;
      }
  }

  /**
   * Used by the reading case; returns null when the code does not reduce to the constructor case.
   */
  public static CredentialValidator2 wrap(Dispatcher dispatcher) {
        return (CredentialValidator2) dispatch(72404, dispatcher);
  }
}
